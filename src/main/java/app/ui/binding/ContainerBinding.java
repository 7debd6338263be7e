/*
 * Wraps a ConstraintLayout root for the ViewBinding contract; rootView is the only view a caller
 * can reach through this binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ContainerBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout contentView,
      @NonNull LinearLayout loadingView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the root given to the constructor.
    return rootView;
  }
}
