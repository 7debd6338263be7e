/*
 * Keeps a LinearLayout root together with an icon FrameLayout and an icon image supplied by the
 * caller. The iconFrame argument becomes the frame field, and getRoot returns the root. No
 * inflation or lookup is done here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearFrameAltBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView icon;

  public LinearFrameAltBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout iconFrame,
      @NonNull FrameLayout sizeFrame, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.frame = iconFrame;
    this.icon = icon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
