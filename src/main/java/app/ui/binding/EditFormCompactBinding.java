/*
 * Holds the views of a compact edit form: name and phone inputs, an avatar frame, two images and
 * three text views, all under a ConstraintLayout root. It has no lookup of its own. A caller
 * supplies every view to the constructor and reads them back from the final fields, and getRoot
 * returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class EditFormCompactBinding implements ViewBinding {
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
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  /**
   * The arguments are annotated non-null but stored without a check, so a null passed here
   * surfaces only when the matching field is used.
   */
  public EditFormCompactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout editLayout, @NonNull EditText nameInput,
      @NonNull EditText phoneInput, @NonNull FrameLayout avatarFrame,
      @NonNull ImageView iconImage, @NonNull ImageView avatarImage, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView countText) {
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.avatarFrame = avatarFrame;
    this.iconImage = iconImage;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
