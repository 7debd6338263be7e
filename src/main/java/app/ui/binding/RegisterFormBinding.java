/*
 * Holds references to the views of a ConstraintLayout-rooted layout: two EditTexts, a FrameLayout,
 * two ImageViews and two TextViews. All are stored from the constructor, and getRoot returns the
 * root.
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

public final class RegisterFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etRegisterPhone;

  @NonNull
  public final EditText etRegisterPassword;

  @NonNull
  public final FrameLayout registerContainer;

  @NonNull
  public final ImageView ivClearPhone;

  @NonNull
  public final ImageView ivTogglePassword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvProtocol;

  /**
   * etRegisterPhone and etRegisterPassword share the EditText type, as do the two ImageViews and
   * the two TextViews, so each pair depends on argument order alone. A swapped call compiles and
   * exchanges the fields, and nothing is checked for null at run time.
   */
  public RegisterFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout registerLayout, @NonNull EditText etRegisterPhone,
      @NonNull EditText etRegisterPassword, @NonNull FrameLayout registerContainer,
      @NonNull ImageView ivClearPhone, @NonNull ImageView ivTogglePassword,
      @NonNull TextView tvLogin, @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.etRegisterPhone = etRegisterPhone;
    this.etRegisterPassword = etRegisterPassword;
    this.registerContainer = registerContainer;
    this.ivClearPhone = ivClearPhone;
    this.ivTogglePassword = ivTogglePassword;
    this.tvLogin = tvLogin;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
