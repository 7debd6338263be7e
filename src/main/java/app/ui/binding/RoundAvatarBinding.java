/*
 * Holds fixed references to a form layout under a LinearLayout root: a ConstraintLayout, two
 * EditTexts, a FrameLayout, an ImageView, a RoundImageView avatar and three TextViews. The
 * constructor only assigns, so whoever builds it must find the views first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.RoundImageView;

public final class RoundAvatarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView image;

  /**
   * The avatar is the library's RoundImageView, a separate field from the plain ImageView image.
   */
  @NonNull
  public final RoundImageView avatar;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  /**
   * Two ImageView arguments come in a row, image and then evaluation, followed by the
   * RoundImageView avatar. Passing them in the wrong order still compiles because image and
   * evaluation share a type.
   */
  public RoundAvatarBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull EditText editText1,
      @NonNull EditText editText2, @NonNull FrameLayout frame, @NonNull ImageView image,
      @NonNull ImageView evaluation, @NonNull RoundImageView avatar, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.frame = frame;
    this.image = image;
    // avatar is read from the RoundImageView argument, not from either ImageView argument.
    this.avatar = avatar;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the LinearLayout root.
    return rootView;
  }
}
