/*
 * Routes the user onward at launch and then closes, without staying on screen. initData makes the
 * window fullscreen and starts MainActivity if it is not open yet. If it is already open, initData
 * follows the UserManager.shortcut flag instead. The first back press is swallowed, so the user
 * cannot leave while routing is under way.
 */
package com.cyraren.comicmanhua.mvvm.view.activity;

import com.cyraren.comicmanhua.R;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ContainerBinding;
import app.comic.core.manager.UserManager;
import com.common.core.base.BaseActivity;
import app.base.ui.router.ActivityRouter;
import kotlin.jvm.internal.Intrinsics;

public final class SplashRotationActivity extends BaseActivity<ContainerBinding> {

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
    // The first back press (repeat count 0) returns true and is consumed; any other key, or a back
    // key repeat while held, gets the default handling.
    return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 || super.onKeyDown(keyCode, event);
  }

  @Override
  public void initData() {
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    if (!ActivityRouter.isActivityOpen(MainActivity.class)) {
      //跳转MainActivity
      ActivityRouter.start(MainActivity.class);
    } else {
      // 按快捷方式标记跳转
      String shortcut = UserManager.shortcut;
      // With MainActivity already running, "1" starts it again and "2" opens SpecialEventActivity
      // with shortcut "2" in its extras; any other value starts nothing. Only the "2" case clears
      // the flag, so "1" stays set for later launches.
      switch (shortcut) {
        case "1":
          ActivityRouter.start(MainActivity.class);
          break;
        case "2":
          UserManager.shortcut = "";//此处清空一下
          Bundle bundle = new Bundle();
          bundle.putString("shortcut", "2");
          ActivityRouter.start(SpecialEventActivity.class, bundle);
          break;
      }
    }
    // finish runs on every path, so this activity never stays on the back stack.
    finish();
  }

  @Override
  public ContainerBinding inflateBinding() {
    View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
    // missingId always holds the ID being checked, so the exception names the first absent view;
    // e.g. with fl present but ll absent, the message names ll.
    int missingId = R.id.fl;
    FrameLayout fl = view.findViewById(R.id.fl);
    if (fl != null) {
      missingId = R.id.ll;
      LinearLayout ll = view.findViewById(R.id.ll);
      if (ll != null) {
        return new ContainerBinding((ConstraintLayout) view, fl, ll);
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
