package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for an edit form layout. Every exposed view is final and non-null once constructed.
 */
public final class EditFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final FrameLayout avatarFrame;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView errorText;

  /**
   * editLayout is accepted but not stored, so it is not reachable from the binding.
   */
  public EditFormBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout editLayout,
      @NonNull EditText nameInput, @NonNull EditText phoneInput,
      @NonNull FrameLayout avatarFrame, @NonNull ImageView iconImage,
      @NonNull ImageView avatarImage, @NonNull ImageView closeImage, @NonNull TextView submitText,
      @NonNull TextView hintText, @NonNull TextView errorText) {
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.avatarFrame = avatarFrame;
    this.iconImage = iconImage;
    this.avatarImage = avatarImage;
    this.closeImage = closeImage;
    this.submitText = submitText;
    this.hintText = hintText;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
