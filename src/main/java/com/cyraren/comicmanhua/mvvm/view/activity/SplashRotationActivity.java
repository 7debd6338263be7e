package com.cyraren.comicmanhua.mvvm.view.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.ContainerBinding;
import app.comic.core.manager.UserManager;
import com.common.core.base.BaseActivity;
import app.base.ui.router.ActivityRouter;
import kotlin.jvm.internal.Intrinsics;

public final class SplashRotationActivity extends BaseActivity {

  @Override
  public void onClick(View v) {
  }

  @Override
  public void setListeners() {
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    Intrinsics.checkNotNullParameter(event, "event");
    return keyCode == 4 && event.getRepeatCount() == 0 || super.onKeyDown(keyCode, event);
  }

  @Override
  public void initData() {
    getWindow().addFlags(1024);
    ActivityRouter activityRouter = ActivityRouter.INSTANCE;
    if (!ActivityRouter.isActivityOpen(MainActivity.class)) {
      //跳转MainActivity
      ActivityRouter.start(MainActivity.class);
    } else {
      // 按快捷方式标记跳转
      UserManager userManager = UserManager.INSTANCE;
      String shortcut = UserManager.shortcut;
      switch (shortcut.hashCode()) {
        case 49:
          if (shortcut.equals("1")) {
            ActivityRouter.start(MainActivity.class);
          }
          break;
        case 50:
          if (shortcut.equals("2")) {
            UserManager.shortcut = "";//此处清空一下
            Bundle bundle = new Bundle();
            bundle.putString("shortcut", "2");
            ActivityRouter.start(SpecialEventActivity.class, bundle);
          }
          break;
      }
    }
    finish();
  }

  @Override
  public ViewBinding inflateBinding() {
    View view = getLayoutInflater().inflate(2131427386, null, false);
    int missingId = 2131230949;
    FrameLayout fl = (FrameLayout) view.findViewById(2131230949);
    if (fl != null) {
      missingId = 2131231104;
      LinearLayout ll = (LinearLayout) view.findViewById(2131231104);
      if (ll != null) {
        ContainerBinding binding = new ContainerBinding((ConstraintLayout) view, fl, ll);
        Intrinsics.checkNotNullExpressionValue(binding, "ActivitySplashBinding.inflate(layoutInflater)");
        return binding;
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
