/*
 * Shows a comic grid that can be narrowed by four rows of tags, and paged with pull-to-refresh and
 * load-more. initView builds the tag and comic adapters and sets the default query values.
 * loadData depends on those and wires the click, scroll and refresh listeners, then fills the
 * first tag row and the grid from the cache. Each tag click records a mapped filter value,
 * rewrites the title text and calls requestComics, which restarts at page 1. Results come back
 * through onCategoriesLoaded, onComicsLoaded and onError, which replace or extend the grid and
 * save the first page and the category list to shared preferences.
 */
package app.comic.category.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyraren.comicmanhua.R;
import com.cyraren.comicmanhua.mvvm.model.bean.Category;
import com.cyraren.comicmanhua.mvvm.model.bean.Comic;
import com.cyraren.comicmanhua.mvvm.model.bean.Page;
import com.cyraren.comicmanhua.mvvm.view.widget.SpaceRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.melvitix.tools.bean.Bean;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.ComicDetailBinding;
import app.ui.binding.ImageTextBinding;
import app.comic.category.mvvm.contract.InteractMessageAdapter;
import app.comic.category.mvvm.contract.MessageViewModelImpl;
import app.comic.category.mvvm.view.adapter.ComicListAdapter;
import app.comic.category.mvvm.view.adapter.TagAdapter;
import app.utils.StringUtils;
import app.chapter.token.ActivityViewModel;
import app.common.tools.base.BaseFragment;
import app.common.tools.base.ItemAdapter;
import app.common.tools.base.ViewModelHelper;
import app.lib.common.util.CacheUtils;
import app.base.utils.JsonUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * The overridden callbacks receive loaded categories, comic pages and errors. The fragment itself
 * is also passed as the click listener for bottom_layout and title_text, so onClick below handles
 * both views.
 */
public final class CategoryFragment extends BaseFragment implements MessageViewModelImpl {

    /**
     * Casts the fragment's base binding to ComicDetailBinding, the type createBinding returns; any
     * other binding type would throw ClassCastException. The anonymous listeners below reach views
     * through it as getBinding(CategoryFragment.this).
     */
    public static final ComicDetailBinding getBinding(CategoryFragment fragment) {
        return (ComicDetailBinding) fragment.getBinding();
    }

    /**
     * Adapter of the three-column comic grid, created in initView. Most uses throw an
     * uninitialized-property exception while it is still null; the empty-first-page branch of
     * onComicsLoaded instead checks it and skips the clear.
     */
    public ComicListAdapter comicAdapter;

    /**
     * Holds only the most recently received page, or the cached first page, and not everything the
     * grid shows after load-more has appended pages.
     */
    public List<Comic> comics;
    /**
     * These four values are passed to fetchComics in this order: categoryId, tagSortIndex,
     * tagFilterIndex, tagStatusIndex. The sort, filter and status values come from the second,
     * third and fourth tag rows through remapped numbers set in the click listeners. categoryId is
     * the chosen category's id, or 0 for the all tag. initView starts them at 0, 0, 0 and 2.
     */
    public int tagSortIndex;
    public int categoryId;
    public int tagFilterIndex;
    public int tagStatusIndex;
    /**
     * Page number of the latest request. requestComics sets it to 1, load-more adds 1 before
     * fetching, and onError takes a later page back by one.
     */
    public int page;
    /**
     * When true, initView hides the overlay frame and loadData requests comics at once. When
     * false, the frame is shown with status-bar padding and the first request waits for
     * onVisibleToUser.
     */
    public boolean isTopLevel;
    /**
     * Obtained in initView through ViewModelHelper; every reset and fetchComics call goes to it.
     */
    public InteractMessageAdapter viewModel;
    /**
     * Four tag rows. The first lists the all tag plus the categories, the second all/hot/update,
     * the third all/free/paid (named by their string resources), and the fourth ongoing/finished,
     * which has no all tag.
     */
    public TagAdapter tagAdapter1;
    /**
     * Categories behind the first tag row. Tag position n maps to categories.get(n - 1) because
     * position 0 is the extra all tag. Null until the cache or onCategoriesLoaded fills it.
     */
    public List<Category> categories;
    public TagAdapter tagAdapter2;
    /**
     * Whether the upper tag panel (topLayout) is shown; it starts false and flips on each
     * bottom_layout click.
     */
    public boolean isExpanded;
    /**
     * Whether cl and the title text are slid up by the app bar listener. Because it starts true,
     * the first offset that is not fully collapsed animates both to 0.
     */
    public boolean isCollapsed = true;
    public TagAdapter tagAdapter3, tagAdapter4;
    /**
     * Cleared after the first visible callback resets the view model and requests page 1, so later
     * visibility changes do not fetch again.
     */
    public boolean isFirstLoad = true;

    /**
     * Dispatches by view id. bottom_layout flips isExpanded, shows or hides topLayout and swaps
     * coverImage between the expand and collapse mipmaps. title_text fully expands the app bar.
     * Any other id is ignored.
     */
    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        switch (v.getId()) {
            case R.id.bottom_layout:
                isExpanded = !isExpanded;
                if (isExpanded) {
                    LinearLayout linearLayout = getBinding(this).topLayout;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "mBinding.ll");
                    linearLayout.setVisibility(View.VISIBLE);
                    getBinding(this).coverImage.setImageResource(R.mipmap.icon_tags_expand);
                    return;
                }
                LinearLayout linearLayout2 = getBinding(this).topLayout;
                Intrinsics.checkNotNullExpressionValue(linearLayout2, "mBinding.ll");
                linearLayout2.setVisibility(View.GONE);
                getBinding(this).coverImage.setImageResource(R.mipmap.icon_tags_collapse);
                return;
            case R.id.title_text:
                // Expanding the bar changes its offset, so the offset listener in loadData also
                // slides cl and the title text back to 0.
                getBinding(this).appBar.setExpanded(true);
                return;
        }
    }

    /**
     * Runs the first load only once, on the first call where isVisible is true: it resets the view
     * model, then requests page 1. It must come after initView; if viewModel is still null, it
     * throws instead of skipping.
     */
    @Override
    public void onVisibleToUser(boolean isVisible) {
        super.onVisibleToUser(isVisible);
        if (isFirstLoad && isVisible) {
            InteractMessageAdapter viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.reset();
                requestComics();
                isFirstLoad = false;
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    /**
     * Rebuilds the title text from the four selected tags, joined by two spaces. Position 0 of the
     * first three rows is their all tag and is left out. The fourth row has no all tag, so its
     * selection is always appended. Example: selections 2, 0, 1, 0 give items1[2] + two spaces +
     * items3[1] + two spaces + items4[0]. Selections 0, 0, 0, 1 give items4[1] alone, because a
     * separator is added only after earlier text.
     */
    public final void updateTagText() {
        StringBuilder builder = new StringBuilder();
        TagAdapter adapter = this.tagAdapter1;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tagAdapter1");
            throw null;
        }
        // selectedPosition indexes the adapter's items directly, so it must stay within the row's
        // current size.
        int checkedPosition = adapter.selectedPosition;
        if (checkedPosition != 0) {
            builder.append(adapter.items.get(checkedPosition));
        }
        TagAdapter adapter2 = this.tagAdapter2;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tagAdapter2");
            throw null;
        }
        if (adapter2.selectedPosition != 0) {
            if (!Intrinsics.areEqual(builder.toString(), "")) {
                builder.append("  ");
            }
            TagAdapter secondAdapter = this.tagAdapter2;
            if (secondAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tagAdapter2");
                throw null;
            }
            builder.append(secondAdapter.items.get(secondAdapter.selectedPosition));
        }
        TagAdapter adapter3 = this.tagAdapter3;
        if (adapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tagAdapter3");
            throw null;
        }
        if (adapter3.selectedPosition != 0) {
            if (!Intrinsics.areEqual(builder.toString(), "")) {
                builder.append("  ");
            }
            TagAdapter thirdAdapter = this.tagAdapter3;
            if (thirdAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tagAdapter3");
                throw null;
            }
            builder.append(thirdAdapter.items.get(thirdAdapter.selectedPosition));
        }
        // The separator before the status tag depends only on whether any earlier tag was
        // appended.
        if (!Intrinsics.areEqual(builder.toString(), "")) {
            builder.append("  ");
        }
        TagAdapter adapter4 = this.tagAdapter4;
        if (adapter4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tagAdapter4");
            throw null;
        }
        builder.append(adapter4.items.get(adapter4.selectedPosition));
        getBinding(this).titleText.setText(builder.toString());
    }

    /**
     * Ignores any answer whose code is not 200 or whose data is null, keeping the current
     * categories. On success it replaces the list and rebuilds the first tag row, which moves that
     * row's selection back to the all tag. It then stores the list as JSON.
     */
    @Override
    public void onCategoriesLoaded(Bean<List<Category>> bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        if (bean.getCode() != 200 || bean.getData() == null) {
            return;
        }
        this.categories = bean.getData();
        refreshCategoryTags();
        Context context = getContext();
        if (context != null) {
            Intrinsics.checkNotNullExpressionValue(context, "it");
            // The same string names both the preferences file and the key inside it; loadData
            // passes this string to CacheUtils.getObject to restore the list. Nothing is stored
            // when there is no context or when toJson yields null.
            String title = CategoryFragment.class.getName() + "category";
            String content = JsonUtils.toJson(this.categories);
            if (content != null) {
                SharedPreferences.Editor editor = context.getSharedPreferences(title, Context.MODE_PRIVATE).edit();
                editor.putString(title, content);
                editor.apply();
            }
        }
    }

    /**
     * Applies a page of comics according to the current page value: page 1 replaces the grid's
     * items and is cached, and any later page is appended. A non-200 code or null data leaves the
     * grid and the page counter untouched.
     */
    @Override
    public void onComicsLoaded(Bean<Page> bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        if (bean.getCode() != 200 || bean.getData() == null) {
            return;
        }
        Page bean2 = bean.getData();
        Intrinsics.checkNotNull(bean2);
        List<Comic> newComics = bean2.getList();
        // A null or empty list on a later page leaves the grid as it is.
        if (newComics != null && !newComics.isEmpty()) {
            Page bean3 = bean.getData();
            Intrinsics.checkNotNull(bean3);
            this.comics = bean3.getList();
            // Only the first page is written to the comicList cache, so the cache holds what a
            // fresh load would show.
            if (this.page == 1) {
                List<Comic> list = this.comics;
                if (list != null) {
                    ComicListAdapter comicListAdapter = this.comicAdapter;
                    if (comicListAdapter != null) {
                        comicListAdapter.setItems(list);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("comicList3Adapter");
                        throw null;
                    }
                }
                Context context = getContext();
                if (context != null) {
                    Intrinsics.checkNotNullExpressionValue(context, "it");
                    // Saved under the class name plus comicList, the string loadData later hands
                    // to CacheUtils.getObject together with ComicListTypeToken.
                    String title = CategoryFragment.class.getName() + "comicList";
                    String content = JsonUtils.toJson(this.comics);
                    if (content != null) {
                        SharedPreferences.Editor editor = context.getSharedPreferences(title, Context.MODE_PRIVATE).edit();
                        editor.putString(title, content);
                        editor.apply();
                    }
                }
                return;
            }
            List<Comic> list2 = this.comics;
            if (list2 != null) {
                ComicListAdapter comicListAdapter2 = this.comicAdapter;
                if (comicListAdapter2 != null) {
                    comicListAdapter2.addItems(list2);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("comicList3Adapter");
                    throw null;
                }
            }
        } else if (this.page == 1 && this.comicAdapter != null) {
            // An empty first page clears the comics of the previous filters.
            this.comicAdapter.clear();
        }
    }

    /**
     * An error never changes the shown comics; only the page counter may move.
     */
    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // A failed load-more steps the page back, so the next load-more asks for it again.
        if (this.page > 1) {
            this.page--;
        }
    }

    /**
     * Rebuilds the first tag row as the all tag followed by one tag per category, then selects
     * position 0. It does nothing while categories is null, and throws if initView has not created
     * tagAdapter1. Example: three categories give four tags, and tag 2 maps back to
     * categories.get(1).
     */
    public final void refreshCategoryTags() {
        if (this.categories != null) {
            List<String> tags = new ArrayList<>();
            String string = getString(R.string.tag_all);
            tags.add(string != null ? StringUtils.orDefault(string, "") : "");
            List<Category> categorys = this.categories;
            Intrinsics.checkNotNull(categorys);
            for (Category category : categorys) {
                String name = category.getName();
                // A category without a name keeps an empty tag, so positions match its index.
                tags.add(name != null ? name : "");
            }
            TagAdapter adapter = this.tagAdapter1;
            if (adapter != null) {
                adapter.setItems(tags);
                TagAdapter adapter2 = this.tagAdapter1;
                if (adapter2 != null) {
                    adapter2.setSelectedPosition(0);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tagAdapter1");
                    throw null;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("tagAdapter1");
            throw null;
        }
    }

    /**
     * Starts a fresh query: it sets page to 1 and asks for 30 comics matching the current
     * category, sort, filter and status values. Tag clicks, pull-to-refresh and the first load all
     * go through here, so a changed filter always begins again at page 1.
     */
    public final void requestComics() {
        this.page = 1;
        InteractMessageAdapter interactMessageAdapter = this.viewModel;
        if (interactMessageAdapter != null) {
            interactMessageAdapter.fetchComics(this.categoryId, this.tagSortIndex, this.tagFilterIndex, this.tagStatusIndex, 1, 30);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    // Inflates the layout and binds its views; fails with the id of the first missing view
    @Override
    public ViewBinding createBinding() {
        // Inflated without a parent; the root is cast to LinearLayout when the binding is built,
        // so the layout's root view must be one.
        View view = getLayoutInflater().inflate(R.layout.activity_category_browser, null, false);
        // missingId is moved to each id just before its lookup. When a lookup returns null, the
        // nested checks fall through with that id still set, and the exception below reports it.
        int missingId = R.id.appBar;
        AppBarLayout appBar = view.findViewById(R.id.appBar);
        if (appBar != null) {
            missingId = R.id.cl;
            ConstraintLayout cl = view.findViewById(R.id.cl);
            if (cl != null) {
                missingId = R.id.fl;
                FrameLayout overlayFrame = view.findViewById(R.id.fl);
                if (overlayFrame != null) {
                    missingId = R.id.coverImage;
                    ImageView coverImage = view.findViewById(R.id.coverImage);
                    if (coverImage != null) {
                        missingId = R.id.ll;
                        LinearLayout topLayout = view.findViewById(R.id.ll);
                        if (topLayout != null) {
                            missingId = R.id.bottom_layout;
                            LinearLayout bottomLayout = view.findViewById(R.id.bottom_layout);
                            if (bottomLayout != null) {
                                missingId = R.id.spaceList;
                                SpaceRecyclerView spaceList = view.findViewById(R.id.spaceList);
                                if (spaceList != null) {
                                    missingId = R.id.mainList;
                                    RecyclerView mainList = view.findViewById(R.id.mainList);
                                    if (mainList != null) {
                                        missingId = R.id.secondList;
                                        RecyclerView secondList = view.findViewById(R.id.secondList);
                                        if (secondList != null) {
                                            missingId = R.id.thirdList;
                                            RecyclerView thirdList = view.findViewById(R.id.thirdList);
                                            if (thirdList != null) {
                                                missingId = R.id.fourthList;
                                                RecyclerView fourthList = view.findViewById(R.id.fourthList);
                                                if (fourthList != null) {
                                                    missingId = R.id.springLayout;
                                                    SpringLayout springLayout = view.findViewById(R.id.springLayout);
                                                    if (springLayout != null) {
                                                        missingId = R.id.title_text;
                                                        TextView titleText = view.findViewById(R.id.title_text);
                                                        if (titleText != null) {
                                                            // Views go to the binding constructor in this order;
                                                            // the rest of the fragment reaches them by field
                                                            // name, such as topLayout, overlayFrame, spaceList
                                                            // and mainList.
                                                            ComicDetailBinding binding = new ComicDetailBinding((LinearLayout) view, appBar, cl,
                                                                    overlayFrame, coverImage, topLayout, bottomLayout, spaceList, mainList,
                                                                    secondList, thirdList, fourthList, springLayout, titleText);
                                                            Intrinsics.checkNotNullExpressionValue(binding, "FragmentHomeCategoryBind…g.inflate(layoutInflater)");
                                                            return binding;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // The message carries the resource name of the first absent view, not the numeric id.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Does nothing when there is no context. Otherwise it sets up the overlay frame, gets the view
     * model, builds the four tag rows and the comic grid, and sets the default query values;
     * loadData depends on all of these. Each tag row uses a 6-column grid, with nested scrolling
     * off and no item animator.
     */
    @Override
    public void initView() {
        Context context = getContext();
        if (context != null) {
            // Only a fragment that is not top level shows the overlay frame and pads it below the
            // status bar.
            if (!this.isTopLevel) {
                FrameLayout frameLayout = getBinding(this).overlayFrame;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "mBinding.fl");
                frameLayout.setVisibility(View.VISIBLE);
                Intrinsics.checkNotNullExpressionValue(context, "context");
                FrameLayout frameLayout2 = getBinding(this).overlayFrame;
                Intrinsics.checkNotNullExpressionValue(frameLayout2, "mBinding.fl");
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(frameLayout2, "view");
                Intrinsics.checkNotNullParameter(context, "context");
                // Pads the frame by the status bar height, or -1 when the system dimension is missing
                int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
                frameLayout2.setPadding(0, identifier > 0 ? context.getResources().getDimensionPixelSize(identifier) : -1, 0, 0);
            } else {
                FrameLayout frameLayout3 = getBinding(this).overlayFrame;
                Intrinsics.checkNotNullExpressionValue(frameLayout3, "mBinding.fl");
                frameLayout3.setVisibility(View.GONE);
            }
            // Every later reset and fetchComics call goes to this view model, obtained for
            // ActivityViewModel through ViewModelHelper.
            this.viewModel = ViewModelHelper.get((BaseFragment) this, ActivityViewModel.class);
            Intrinsics.checkNotNullExpressionValue(context, "context");
            this.tagAdapter1 = new TagAdapter(context);
            RecyclerView recyclerView = getBinding(this).mainList;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.rv1");
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 6));
            RecyclerView recyclerView2 = getBinding(this).mainList;
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "mBinding.rv1");
            TagAdapter tagAdapter1 = this.tagAdapter1;
            if (tagAdapter1 != null) {
                recyclerView2.setAdapter(tagAdapter1);
                RecyclerView recyclerView3 = getBinding(this).mainList;
                Intrinsics.checkNotNullExpressionValue(recyclerView3, "mBinding.rv1");
                recyclerView3.setNestedScrollingEnabled(false);
                RecyclerView recyclerView4 = getBinding(this).mainList;
                Intrinsics.checkNotNullExpressionValue(recyclerView4, "mBinding.rv1");
                recyclerView4.setItemAnimator((RecyclerView.ItemAnimator) null);
                // Until categories arrive, the first row holds only the all tag;
                // refreshCategoryTags rebuilds it later.
                List<String> tags1 = new ArrayList<>();
                String string = getString(R.string.tag_all);
                tags1.add(string != null ? StringUtils.orDefault(string, "") : "");
                TagAdapter adapter = this.tagAdapter1;
                if (adapter != null) {
                    adapter.setItems(tags1);
                    TagAdapter adapter2 = this.tagAdapter1;
                    if (adapter2 != null) {
                        adapter2.setSelectedPosition(0);
                        this.tagAdapter2 = new TagAdapter(context);
                        RecyclerView recyclerView5 = getBinding(this).secondList;
                        Intrinsics.checkNotNullExpressionValue(recyclerView5, "mBinding.rv2");
                        recyclerView5.setLayoutManager(new GridLayoutManager(context, 6));
                        RecyclerView recyclerView6 = getBinding(this).secondList;
                        Intrinsics.checkNotNullExpressionValue(recyclerView6, "mBinding.rv2");
                        TagAdapter adapter3 = this.tagAdapter2;
                        if (adapter3 != null) {
                            recyclerView6.setAdapter(adapter3);
                            RecyclerView recyclerView7 = getBinding(this).secondList;
                            Intrinsics.checkNotNullExpressionValue(recyclerView7, "mBinding.rv2");
                            recyclerView7.setNestedScrollingEnabled(false);
                            RecyclerView recyclerView8 = getBinding(this).secondList;
                            Intrinsics.checkNotNullExpressionValue(recyclerView8, "mBinding.rv2");
                            recyclerView8.setItemAnimator((RecyclerView.ItemAnimator) null);
                            // Sort row: all, hot, update. Its click listener maps positions 0, 1
                            // and 2 to tagSortIndex 0, 2 and 3.
                            List<String> tags2 = new ArrayList<>();
                            String string2 = getString(R.string.tag_all);
                            tags2.add(string2 != null ? StringUtils.orDefault(string2, "") : "");
                            String string3 = getString(R.string.tag_hot);
                            tags2.add(string3 != null ? StringUtils.orDefault(string3, "") : "");
                            String string4 = getString(R.string.tag_update);
                            tags2.add(string4 != null ? StringUtils.orDefault(string4, "") : "");
                            TagAdapter adapter4 = this.tagAdapter2;
                            if (adapter4 != null) {
                                adapter4.setItems(tags2);
                                TagAdapter adapter5 = this.tagAdapter2;
                                if (adapter5 != null) {
                                    adapter5.setSelectedPosition(0);
                                    this.tagAdapter3 = new TagAdapter(context);
                                    RecyclerView recyclerView9 = getBinding(this).thirdList;
                                    Intrinsics.checkNotNullExpressionValue(recyclerView9, "mBinding.rv3");
                                    recyclerView9.setLayoutManager(new GridLayoutManager(getContext(), 6));
                                    RecyclerView recyclerView10 = getBinding(this).thirdList;
                                    Intrinsics.checkNotNullExpressionValue(recyclerView10, "mBinding.rv3");
                                    TagAdapter adapter6 = this.tagAdapter3;
                                    if (adapter6 != null) {
                                        recyclerView10.setAdapter(adapter6);
                                        RecyclerView recyclerView11 = getBinding(this).thirdList;
                                        Intrinsics.checkNotNullExpressionValue(recyclerView11, "mBinding.rv3");
                                        recyclerView11.setNestedScrollingEnabled(false);
                                        RecyclerView recyclerView12 = getBinding(this).thirdList;
                                        Intrinsics.checkNotNullExpressionValue(recyclerView12, "mBinding.rv3");
                                        recyclerView12.setItemAnimator((RecyclerView.ItemAnimator) null);
                                        // Filter row: all, free, paid. Its click listener maps
                                        // positions 0, 1 and 2 to tagFilterIndex 0, 2 and 1.
                                        List<String> tags3 = new ArrayList<>();
                                        String string5 = getString(R.string.tag_all);
                                        tags3.add(string5 != null ? StringUtils.orDefault(string5, "") : "");
                                        String string6 = getString(R.string.tag_free);
                                        tags3.add(string6 != null ? StringUtils.orDefault(string6, "") : "");
                                        String string7 = getString(R.string.tag_paid);
                                        tags3.add(string7 != null ? StringUtils.orDefault(string7, "") : "");
                                        TagAdapter adapter7 = this.tagAdapter3;
                                        if (adapter7 != null) {
                                            adapter7.setItems(tags3);
                                            TagAdapter adapter8 = this.tagAdapter3;
                                            if (adapter8 != null) {
                                                adapter8.setSelectedPosition(0);
                                                this.tagAdapter4 = new TagAdapter(context);
                                                RecyclerView recyclerView13 = getBinding(this).fourthList;
                                                Intrinsics.checkNotNullExpressionValue(recyclerView13, "mBinding.rv4");
                                                recyclerView13.setLayoutManager(new GridLayoutManager(getContext(), 6));
                                                RecyclerView recyclerView14 = getBinding(this).fourthList;
                                                Intrinsics.checkNotNullExpressionValue(recyclerView14, "mBinding.rv4");
                                                TagAdapter adapter9 = this.tagAdapter4;
                                                if (adapter9 != null) {
                                                    recyclerView14.setAdapter(adapter9);
                                                    RecyclerView recyclerView15 = getBinding(this).fourthList;
                                                    Intrinsics.checkNotNullExpressionValue(recyclerView15, "mBinding.rv4");
                                                    recyclerView15.setNestedScrollingEnabled(false);
                                                    RecyclerView recyclerView16 = getBinding(this).fourthList;
                                                    Intrinsics.checkNotNullExpressionValue(recyclerView16, "mBinding.rv4");
                                                    recyclerView16.setItemAnimator((RecyclerView.ItemAnimator) null);
                                                    // Status row without an all tag: position 0 maps to
                                                    // tagStatusIndex 2 and position 1 to 1, which
                                                    // matches the default of 2 set below.
                                                    List<String> tags4 = new ArrayList<>();
                                                    String string8 = getString(R.string.tag_ongoing);
                                                    tags4.add(string8 != null ? StringUtils.orDefault(string8, "") : "");
                                                    String string9 = getString(R.string.tag_finished);
                                                    tags4.add(string9 != null ? StringUtils.orDefault(string9, "") : "");
                                                    TagAdapter adapter10 = this.tagAdapter4;
                                                    if (adapter10 != null) {
                                                        adapter10.setItems(tags4);
                                                        TagAdapter adapter11 = this.tagAdapter4;
                                                        if (adapter11 != null) {
                                                            adapter11.setSelectedPosition(0);
                                                            // Runs only after all four rows exist and have a
                                                            // selection, because updateTagText reads every
                                                            // adapter and throws if one is missing. With the
                                                            // defaults, the title shows just the fourth row's
                                                            // first item.
                                                            updateTagText();
                                                            this.comicAdapter = new ComicListAdapter(context);
                                                            RecyclerView recyclerView17 = getBinding(this).spaceList;
                                                            Intrinsics.checkNotNullExpressionValue(recyclerView17, "mBinding.rv");
                                                            // Comic grid with 3 columns and no item animator.
                                                            recyclerView17.setLayoutManager(new GridLayoutManager(getContext(), 3));
                                                            RecyclerView recyclerView18 = getBinding(this).spaceList;
                                                            Intrinsics.checkNotNullExpressionValue(recyclerView18, "mBinding.rv");
                                                            ComicListAdapter comicListAdapter = this.comicAdapter;
                                                            if (comicListAdapter != null) {
                                                                recyclerView18.setAdapter(comicListAdapter);
                                                                RecyclerView recyclerView19 = getBinding(this).spaceList;
                                                                Intrinsics.checkNotNullExpressionValue(recyclerView19, "mBinding.rv");
                                                                recyclerView19.setItemAnimator((RecyclerView.ItemAnimator) null);
                                                                // These defaults match the initial selections:
                                                                // category all (0), sort all (0), filter all (0),
                                                                // status 2 for the fourth row's position 0, and page
                                                                // 1.
                                                                this.tagSortIndex = 0;
                                                                this.categoryId = 0;
                                                                this.tagFilterIndex = 0;
                                                                this.tagStatusIndex = 2;
                                                                this.page = 1;
                                                                return;
                                                            }
                                                            Intrinsics.throwUninitializedPropertyAccessException("comicList3Adapter");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("tagAdapter4");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("tagAdapter4");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("tagAdapter4");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("tagAdapter3");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("tagAdapter3");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("tagAdapter3");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("tagAdapter2");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("tagAdapter2");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("tagAdapter2");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("tagAdapter1");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("tagAdapter1");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("tagAdapter1");
            throw null;
        }
    }

    /**
     * Expects initView to have run: each adapter and the view model is checked, and a missing one
     * throws an uninitialized-property exception. A top-level fragment resets the view model and
     * requests page 1 at once; the others wait for onVisibleToUser. It then attaches the tag, app
     * bar, refresh and comic listeners. Finally it fills the first tag row and the grid from the
     * cache, so content can show before any network answer.
     */
    @Override
    public void loadData() {
        if (this.isTopLevel) {
            InteractMessageAdapter interactMessageAdapter = this.viewModel;
            if (interactMessageAdapter != null) {
                interactMessageAdapter.reset();
                requestComics();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
        TagAdapter adapter = this.tagAdapter1;
        if (adapter != null) {
            // Selects the clicked tag, rewrites the title and maps the position to a category id.
            // Position 0 is the all tag and gives id 0; position n gives categories.get(n -
            // 1).getId(). Example: position 3 uses the third category's id.
            adapter.onItemClickListener = new ItemAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, Object binding, Object data, int index) {
                    ImageTextBinding binding2 = (ImageTextBinding) binding;
                    String bean = (String) data;
                    Intrinsics.checkNotNullParameter(binding2, "binding");
                    Intrinsics.checkNotNullParameter(bean, "data");
                    TagAdapter adapter = CategoryFragment.this.tagAdapter1;
                    if (adapter != null) {
                        adapter.setSelectedPosition(index);
                        CategoryFragment.this.updateTagText();
                        CategoryFragment categoryFragment = CategoryFragment.this;
                        int id;
                        if (index == 0) {
                            id = 0;
                        } else {
                            List<Category> categories = categoryFragment.categories;
                            // Tags past position 0 appear only through refreshCategoryTags, which
                            // builds them only while categories is set.
                            Intrinsics.checkNotNull(categories);
                            id = categories.get(index - 1).getId();
                        }
                        categoryFragment.categoryId = id;
                        CategoryFragment.this.requestComics();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("tagAdapter1");
                    throw null;
                }
            };
            TagAdapter adapter2 = this.tagAdapter2;
            if (adapter2 != null) {
                adapter2.onItemClickListener = new ItemAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, Object binding, Object data, int index) {
                        ImageTextBinding binding2 = (ImageTextBinding) binding;
                        String bean = (String) data;
                        Intrinsics.checkNotNullParameter(binding2, "binding");
                        Intrinsics.checkNotNullParameter(bean, "data");
                        TagAdapter adapter = CategoryFragment.this.tagAdapter2;
                        if (adapter != null) {
                            adapter.setSelectedPosition(index);
                            CategoryFragment.this.updateTagText();
                            // Position 0 gives tagSortIndex 0, position 1 gives 2 and position 2
                            // gives 3, and the list is then refetched from page 1.
                            if (index != 0) {
                                if (index == 1) {
                                    CategoryFragment.this.tagSortIndex = 2;
                                } else if (index == 2) {
                                    CategoryFragment.this.tagSortIndex = 3;
                                }
                            } else {
                                CategoryFragment.this.tagSortIndex = 0;
                            }
                            CategoryFragment.this.requestComics();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("tagAdapter2");
                        throw null;
                    }
                };
                TagAdapter adapter3 = this.tagAdapter3;
                if (adapter3 != null) {
                    adapter3.onItemClickListener = new ItemAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, Object binding, Object data, int index) {
                            ImageTextBinding binding2 = (ImageTextBinding) binding;
                            String bean = (String) data;
                            Intrinsics.checkNotNullParameter(binding2, "binding");
                            Intrinsics.checkNotNullParameter(bean, "data");
                            TagAdapter adapter = CategoryFragment.this.tagAdapter3;
                            if (adapter != null) {
                                adapter.setSelectedPosition(index);
                                CategoryFragment.this.updateTagText();
                                // Position 1 maps to 2 and position 2 maps to 1, so the values do
                                // not follow the row's order; position 0 gives 0.
                                if (index != 0) {
                                    if (index == 1) {
                                        CategoryFragment.this.tagFilterIndex = 2;
                                    } else if (index == 2) {
                                        CategoryFragment.this.tagFilterIndex = 1;
                                    }
                                } else {
                                    CategoryFragment.this.tagFilterIndex = 0;
                                }
                                CategoryFragment.this.requestComics();
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("tagAdapter3");
                            throw null;
                        }
                    };
                    TagAdapter adapter4 = this.tagAdapter4;
                    if (adapter4 != null) {
                        adapter4.onItemClickListener = new ItemAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, Object binding, Object data, int index) {
                                ImageTextBinding binding2 = (ImageTextBinding) binding;
                                String bean = (String) data;
                                Intrinsics.checkNotNullParameter(binding2, "binding");
                                Intrinsics.checkNotNullParameter(bean, "data");
                                TagAdapter adapter = CategoryFragment.this.tagAdapter4;
                                if (adapter != null) {
                                    adapter.setSelectedPosition(index);
                                    CategoryFragment.this.updateTagText();
                                    // Position 0 gives tagStatusIndex 2 and position 1 gives 1.
                                    if (index != 0) {
                                        if (index == 1) {
                                            CategoryFragment.this.tagStatusIndex = 1;
                                        }
                                    } else {
                                        CategoryFragment.this.tagStatusIndex = 2;
                                    }
                                    CategoryFragment.this.requestComics();
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("tagAdapter4");
                                throw null;
                            }
                        };
                        // Treats the bar as collapsed when the absolute offset equals the bar's
                        // height minus cl's height. Example: with a 600 px bar and a 200 px cl, an
                        // offset of -400 slides cl up by its own height and the title text up by
                        // its own height; any other offset slides both back to 0. isCollapsed
                        // makes each animation start only once per change of state.
                        getBinding(this).appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                            @Override
                            public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                                Intrinsics.checkNotNullExpressionValue(appBarLayout, "appBarLayout");
                                if (appBarLayout.getHeight() - getBinding(CategoryFragment.this).cl.getHeight() == Math.abs(verticalOffset)) {
                                    if (!CategoryFragment.this.isCollapsed) {
                                        getBinding(CategoryFragment.this).cl.animate().translationY((float) (-getBinding(CategoryFragment.this).cl.getHeight())).start();
                                        getBinding(CategoryFragment.this).titleText.animate().translationY((float) (-getBinding(CategoryFragment.this).titleText.getHeight())).start();
                                        CategoryFragment.this.isCollapsed = true;
                                        return;
                                    }
                                    return;
                                }
                                if (CategoryFragment.this.isCollapsed) {
                                    getBinding(CategoryFragment.this).cl.animate().translationY(0.0f).start();
                                    getBinding(CategoryFragment.this).titleText.animate().translationY(0.0f).start();
                                    CategoryFragment.this.isCollapsed = false;
                                }
                            }
                        });
                        // Pull-to-refresh restarts at page 1 through requestComics. Load-more asks
                        // for the next page with the same filters and a size of 30.
                        SpringLayout springLayout = getBinding(this).springLayout;
                        springLayout.setRefreshEnabled(true);
                        springLayout.setLoadMoreEnabled(true);
                        springLayout.setOnRefreshLoadMoreListener(new SpringLayout.OnRefreshLoadMoreListener() {
                            @Override
                            public void onRefresh() {
                                CategoryFragment.this.requestComics();
                            }

                            @Override
                            public void onLoadMore() {
                                CategoryFragment categoryFragment = CategoryFragment.this;
                                // page is raised before the request, so onComicsLoaded sees a
                                // value above 1 and appends; onError steps it back if the request
                                // fails.
                                categoryFragment.page = categoryFragment.page + 1;
                                InteractMessageAdapter viewModel = CategoryFragment.this.viewModel;
                                if (viewModel != null) {
                                    viewModel.fetchComics(CategoryFragment.this.categoryId, CategoryFragment.this.tagSortIndex, CategoryFragment.this.tagFilterIndex, CategoryFragment.this.tagStatusIndex, CategoryFragment.this.page, 30);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                    throw null;
                                }
                            }
                        });
                        // The fragment handles both clicks in onClick, which dispatches by view
                        // id.
                        getBinding(this).bottomLayout.setOnClickListener(this);
                        getBinding(this).titleText.setOnClickListener(this);
                        ComicListAdapter comicListAdapter = this.comicAdapter;
                        if (comicListAdapter != null) {
                            // Tapping a comic opens its detail screen through ComicClickListener.
                            comicListAdapter.onItemClickListener = new ComicClickListener();
                            Context it = getContext();
                            // Restores the category list saved by onCategoriesLoaded under the
                            // same key and rebuilds the first tag row. A null result leaves
                            // categories null, and the row keeps only the all tag.
                            this.categories = it != null ? (List) CacheUtils.getObject(it, CategoryFragment.class.getName() + "category", new CategoryListTypeToken()) : null;
                            refreshCategoryTags();
                            FragmentActivity it2 = getActivity();
                            // Restores the first page saved by onComicsLoaded; the grid is filled
                            // only when that list is non-null and not empty.
                            this.comics = it2 != null ? (List) CacheUtils.getObject(it2, CategoryFragment.class.getName() + "comicList", new ComicListTypeToken()) : null;
                            boolean hasComics = true;
                            List<Comic> list = this.comics;
                            if (list == null || list.isEmpty()) {
                                hasComics = false;
                            }
                            if (hasComics) {
                                ComicListAdapter comicListAdapter2 = this.comicAdapter;
                                if (comicListAdapter2 != null) {
                                    List<Comic> list2 = this.comics;
                                    Intrinsics.checkNotNull(list2);
                                    comicListAdapter2.setItems(list2);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("comicList3Adapter");
                                throw null;
                            }
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("comicList3Adapter");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("tagAdapter4");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("tagAdapter3");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("tagAdapter2");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tagAdapter1");
        throw null;
    }
}
