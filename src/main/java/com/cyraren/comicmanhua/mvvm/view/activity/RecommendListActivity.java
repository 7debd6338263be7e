/*
 * Shows a paged vertical list of banner entries for one id passed in the launching intent, with
 * pull-to-refresh and load-more. initView reads the title and id, creates the view model and
 * adapter and requests page 1 with 30 items. initData wires up item clicks and the refresh and
 * load-more handlers, and shows any cached copy of page 1. Results come back through
 * onBannerLoaded: page 1 replaces the list and is saved as JSON, and later pages are appended.
 * pageIndex is shared by the requests and the callbacks, so it decides whether a response replaces
 * or extends the list.
 */
package com.cyraren.comicmanhua.mvvm.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyraren.comicmanhua.mvvm.model.bean.BannerInfo;
import com.cyraren.comicmanhua.mvvm.model.bean.UserInfo;
import com.google.gson.reflect.TypeToken;
import com.melvitix.tools.bean.Bean;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import com.common.core.base.BaseActivity;
import app.common.tools.base.ItemAdapter;
import app.common.tools.base.ViewModelHelper;
import app.base.ui.router.ActivityRouter;
import app.lib.common.util.CacheUtils;
import app.base.utils.JsonUtils;
import core.comic.app.R;
import app.ui.binding.SpaceListBinding;
import core.comic.app.mvvm.adapter.list.BannerAdapter;
import core.comic.app.mvvm.contract.OnViewClickListener;
import app.net.callback.PlayCallback;
import core.comic.app.mvvm.viewmodel.RecommendViewModel;
import app.comic.core.manager.UserManager;

public final class RecommendListActivity extends BaseActivity<SpaceListBinding> implements OnViewClickListener {

    /**
     * Declared as PlayCallback but filled with a RecommendViewModel in initView.
     */
    public PlayCallback viewModel;
    public BannerAdapter adapter;
    public List<BannerInfo> banners;

    public String title;
    public String bookId;
    public static final int FIRST_PAGE = 0;
    /**
     * The page most recently requested, counting from 1; it must be set before each loadPage call
     * because onBannerLoaded reads it to choose between replacing and appending.
     */
    public int pageIndex;

    @Override public void onClick(View v) {
        // Clicks from any other view are ignored.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override public void initView() {
        View action = getBinding().frameLayout;
        // pad the top bar by the status bar height
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // If the status bar dimen is not found, the top padding is set to -1.
        action.setPadding(0, identifier > 0 ? getResources().getDimensionPixelSize(identifier) : -1, 0, 0);

        setStatusBarTransparent(true);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Without extras, title and bookId stay null and loadFirstPage requests nothing.
        if (bundle != null) {
            title = bundle.getString("title");
            bookId = bundle.getString("id");
            getBinding().textView.setText(title);
        }
        viewModel = ViewModelHelper.get(this, RecommendViewModel.class);
        adapter = new BannerAdapter(this);
        adapter.layoutType = 1;
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // With no item animator, setItems and addItems update the list without change animations.
        recyclerView.setItemAnimator(null);
        loadFirstPage();
    }

    public final void loadFirstPage() {
        // Resetting to 1 makes the next response replace the list instead of appending to it.
        pageIndex = 1;
        String it = bookId;
        if (it != null) {
            viewModel.loadPage(it, pageIndex, 30);
        }
    }

    @NotNull
    @Override
    public SpaceListBinding inflateBinding() {
        return SpaceListBinding.inflate(getLayoutInflater());
    }

    @Override public void initData() {
        UserInfo userInfo = UserManager.userInfo;
        if (userInfo != null) {
            int isvip = userInfo.getIsvip();
            if (isvip > 1) {
                UserInfo currentUser = UserManager.userInfo;
                currentUser.getIsvip();
            }
        }
        
        getBinding().imageView.setOnClickListener(this);
        adapter.onItemClickListener = new ItemAdapter.OnItemClickListener() {
            @Override public void onItemClick(@NonNull View view, @NonNull Object binding, @NonNull Object data, int position) {
                BannerInfo info = (BannerInfo) data;
                Bundle bundle = new Bundle();
                bundle.putString("id", info.getBookId());
                ActivityRouter.start(ComicDetailsActivity.class, bundle);
            }
        };
        getBinding().springLayout.setRefreshEnabled(true);
        getBinding().springLayout.setLoadMoreEnabled(true);
        getBinding().springLayout.setOnRefreshLoadMoreListener(new SpringLayout.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                loadFirstPage();
            }

            @Override public void onLoadMore() {
                // Pre-increment: from 1 this requests page 2. The index still advances when bookId
                // is null.
                final int page = ++pageIndex;
                String it = bookId;
                if (it != null) {
                    viewModel.loadPage(it, page, 30);
                }
            }
        });

        // The same key that onBannerLoaded writes page 1 to.
        String cacheKey = RecommendListActivity.class.getName() + "bannerInfoList";
        // The cached page 1 is shown at once; if nothing is cached the list stays empty until a
        // response arrives.
        banners = (List<BannerInfo>) CacheUtils.getObject(this, cacheKey, new TypeToken<List<? extends BannerInfo>>() {});
        if (banners != null) {
            adapter.setItems(banners);
        }
    }

    @Override public void onBannerLoaded(@NonNull Bean<List<BannerInfo>> bean) {
        // Non-200 responses and null data are dropped without changing the list or pageIndex.
        if (bean.getCode() != 200) {
            return;
        }

        List<BannerInfo> data = bean.getData();
        if (data != null) {
            banners = data;
        } else {
            return;
        }

        // For example, after a refresh pageIndex is 1, so the list is replaced and cached; after
        // two load-mores it is 3, so the data is appended.
        if (pageIndex == 1) {
            if (data != null) {
                adapter.setItems(data);
            }
            String cacheKey = RecommendListActivity.class.getName() + "bannerInfoList";
            List<BannerInfo> banners2 = banners;
            String json = JsonUtils.toJson(banners2);
            if (json != null) {
                // The same string serves as both the preferences file name and the key, in private
                // mode 0.
                SharedPreferences.Editor editor = getSharedPreferences(cacheKey, 0).edit();
                editor.putString(cacheKey, json);
                editor.apply();
            }
        } else if (data != null) {
            // Appended pages are not cached; only page 1 is saved.
            adapter.addItems(data);
        }
    }

    /**
     * A failed load-more steps pageIndex back, so the next load-more asks for the same page again.
     */
    @Override public void onLoadError(@NonNull Throwable throwable) {
        // For example, a load-more that moves pageIndex from 2 to 3 and fails sets it back to 2;
        // page 1 is never decremented.
        if (pageIndex > 1) {
            pageIndex--;
        }
    }
}
