/*
 * Holds fixed references to a LinearLayout root, one FrameLayout and one ImageView, set once from
 * the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearFrameBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView image;

  /**
   * Takes two FrameLayouts in a row, frame and then frame2; only the first becomes the public
   * frame field.
   */
  public LinearFrameBinding2(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
      @NonNull FrameLayout frame2, @NonNull ImageView image) {
    this.rootView = rootView;
    this.frame = frame;
    this.image = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the LinearLayout root.
    return rootView;
  }
}
