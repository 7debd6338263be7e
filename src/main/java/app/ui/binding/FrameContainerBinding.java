package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding that exposes only the root and one frame.
 */
public final class FrameContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frame;

  /**
   * Of these parameters only chipFrame is kept, as frame. The other views are required but not
   * stored.
   */
  public FrameContainerBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout chipFrame,
      @NonNull TextView labelText, @NonNull ImageView sortImage, @NonNull TextView hintText,
      @NonNull View actionButton, @NonNull View loadingView) {
    this.rootView = rootView;
    this.frame = chipFrame;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
