/*
 * Holds fixed references to a form layout rooted in a ConstraintLayout: three EditTexts, a
 * FrameLayout, three ImageViews and two TextViews. The constructor stores what it is given and
 * performs no lookup, so callers must find the views themselves.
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

public final class EditTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * editText1 to editText3 are separate final fields; reading input means naming the exact field.
   */
  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final FrameLayout frame;

  /**
   * image1 to image3 are separate fields with no index, so code that loops over them must list
   * them by hand.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Argument order matters because several arguments share a type and swapping two would still
   * compile.
   */
  public EditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull EditText editText1,
      @NonNull EditText editText2, @NonNull EditText editText3, @NonNull FrameLayout frame,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.frame = frame;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the ConstraintLayout root.
    return rootView;
  }
}
