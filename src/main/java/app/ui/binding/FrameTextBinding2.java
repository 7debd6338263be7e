package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes only the frame, one image and four texts; callers must not expect the other constructor
 * views as fields.
 */
public final class FrameTextBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  /**
   * Several constructor arguments (the inner constraint layout, the second image, both labels) are
   * accepted but not stored, so they are unreachable through this binding.
   */
  public FrameTextBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frame,
      @NonNull ImageView image, @NonNull ImageView image2, @NonNull TextView label1,
      @NonNull TextView text1, @NonNull TextView label2, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4) {
    this.rootView = rootView;
    this.frame = frame;
    this.image = image;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
