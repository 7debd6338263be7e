/*
 * Hosts WelfareFragment under a header whose image closes the activity. initData hides the fl
 * frame, makes the status bar transparent and places the fragment in R.id.frame. The fragment is
 * marked with inWelfareActivity before the transaction is committed. Results for three request
 * codes are passed to the Tencent SDK's onActivityResultData with App.uiListener before the normal
 * dispatch.
 */
package com.cyraren.comicmanhua.mvvm.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cyraren.comicmanhua.R;
import com.cyraren.comicmanhua.app.App;
import com.cyraren.comicmanhua.mvvm.model.bean.UserInfo;
import app.ui.binding.ToolbarBinding;
import app.comic.core.manager.UserManager;
import app.comic.category.ui.WelfareFragment;
import com.common.core.base.BaseActivity;
import com.tencent.tauth.Tencent;

import kotlin.jvm.internal.Intrinsics;

public final class WelfareActivity extends BaseActivity<ToolbarBinding> {
  @Override
  public void onClick(View v) {
    Intrinsics.checkNotNullParameter(v, "v");
    if (v.getId() == R.id.image) {
      finish();
    }
  }

  @Override
  public void setListeners() {
    // imageView is the R.id.image view found in inflateBinding, which is the ID that onClick
    // checks.
    getBinding().imageView.setOnClickListener(this);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only these three request codes are forwarded to Tencent; every result, these included, still
    // reaches super afterwards.
    if (requestCode == 11101 || requestCode == 10103 || requestCode == 10104) {
      Tencent.onActivityResultData(requestCode, resultCode, data,
          App.uiListener);
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void initData() {
    FrameLayout fl = getBinding().frameOne;
    Intrinsics.checkNotNullExpressionValue(fl, "binding.fl");
    fl.setVisibility(View.GONE);
    setStatusBarTransparent(true);
    WelfareFragment fragment = new WelfareFragment();
    // The flag is set before commit, so it is already in place when the fragment is attached.
    fragment.inWelfareActivity = true;
    FragmentManager fm = getSupportFragmentManager();
    FragmentTransaction ft = fm.beginTransaction();
    // replace removes any fragment already in R.id.frame, so running initData again leaves a
    // single WelfareFragment there.
    ft.replace(R.id.frame, fragment);
    ft.commit();

    if (UserManager.userInfo != null) {
      UserInfo userInfo = UserManager.userInfo;
      Intrinsics.checkNotNull(userInfo);
      if (userInfo.getIsvip() > 1) {
        UserInfo vipInfo = UserManager.userInfo;
        Intrinsics.checkNotNull(vipInfo);
        vipInfo.getIsvip();
      }
    }
  }

  @Override
  public ToolbarBinding inflateBinding() {
    View view = getLayoutInflater().inflate(R.layout.activity_welfare, null, false);
    // Views are checked in order fl, frame, image; missingId follows along, so the exception names
    // the first absent one.
    int missingId = R.id.fl;
    FrameLayout fl = view.findViewById(R.id.fl);
    if (fl != null) {
      missingId = R.id.frame;
      FrameLayout frame = view.findViewById(R.id.frame);
      if (frame != null) {
        missingId = R.id.image;
        ImageView imageView = view.findViewById(R.id.image);
        if (imageView != null) {
          return new ToolbarBinding((LinearLayout) view, fl, frame, imageView);
        }
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

}
