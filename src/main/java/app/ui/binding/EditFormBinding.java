/*
 * Binds an edit form with name and phone inputs, an avatar frame, three images and three text
 * views under a ConstraintLayout root. inflate builds the layout and finds each view by id in a
 * fixed order, failing on the first missing one. It then casts the found views into the
 * constructor, which stores them in final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyraren.comicmanhua.R;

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

    public static EditFormBinding inflate(LayoutInflater inflater) {
        // Inflating with no parent and attachToRoot false returns the layout root itself,
        // unattached, so the caller must add getRoot to a window or parent.
        View root = inflater.inflate(R.layout.activity_set_up_edit, null, false);
        // The position in this array decides the constructor argument: v[0] becomes nameInput,
        // v[1] phoneInput, and so on to v[8] errorText. Reordering the ids without changing the
        // casts below would bind views to the wrong fields or throw ClassCastException.
        int[] ids = {R.id.nameInput, R.id.phoneInput, R.id.avatarFrame, R.id.iconImage, R.id.avatarImage, R.id.closeImage, R.id.submitText, R.id.hintText, R.id.errorText};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = root.findViewById(ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // The inflated root is passed twice, once as rootView and once as editLayout.
        return new EditFormBinding((ConstraintLayout) root, (ConstraintLayout) root, (EditText) v[0], (EditText) v[1], (FrameLayout) v[2], (ImageView) v[3], (ImageView) v[4], (ImageView) v[5], (TextView) v[6], (TextView) v[7], (TextView) v[8]);
    }
}
