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
 * Binding for the login form. The root and each stored child are final and non-null after
 * construction.
 */
public final class LoginFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final FrameLayout loginContainer;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvSaveAccount;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvCreateAccount;

  /**
   * loginLayout is required but not stored. Only the root and the six following views are kept.
   */
  public LoginFormBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout loginLayout,
      @NonNull EditText etPassword, @NonNull FrameLayout loginContainer, @NonNull ImageView ivLogo,
      @NonNull TextView tvSaveAccount, @NonNull TextView tvForgetPassword,
      @NonNull TextView tvCreateAccount) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.loginContainer = loginContainer;
    this.ivLogo = ivLogo;
    this.tvSaveAccount = tvSaveAccount;
    this.tvForgetPassword = tvForgetPassword;
    this.tvCreateAccount = tvCreateAccount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
