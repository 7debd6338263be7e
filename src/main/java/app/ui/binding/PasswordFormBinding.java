/*
 * Holds references to the views of a ConstraintLayout-rooted layout: an EditText, a FrameLayout,
 * two ImageViews and a TextView, all supplied to the constructor. getRoot returns the root
 * ConstraintLayout.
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

public final class PasswordFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final FrameLayout passwordContainer;

  @NonNull
  public final ImageView ivTogglePassword;

  @NonNull
  public final ImageView ivClearPassword;

  @NonNull
  public final TextView tvConfirm;

  /**
   * ivTogglePassword and ivClearPassword are adjacent ImageView parameters, so swapping them
   * compiles and silently exchanges the fields. Arguments are stored without run-time null checks.
   */
  public PasswordFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout forgetPasswordLayout, @NonNull EditText etNewPassword,
      @NonNull FrameLayout passwordContainer, @NonNull ImageView ivTogglePassword,
      @NonNull ImageView ivClearPassword, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etNewPassword = etNewPassword;
    this.passwordContainer = passwordContainer;
    this.ivTogglePassword = ivTogglePassword;
    this.ivClearPassword = ivClearPassword;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
