package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a LinearLayout root with a frame and an icon.
 */
public final class LinearFrameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView icon;

  /**
   * Only iconFrame is stored, as frame. sizeFrame is accepted but not kept.
   */
  public LinearFrameBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout iconFrame,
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
