/*
 * Inflates a ConstraintLayout-rooted layout, optionally adds it to a parent, and binds six
 * required child views by id. inflate finds the ids in array order, throws on the first missing
 * one naming its resource, and passes the cast views to the constructor. The root is passed for
 * both rootView and loginLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyraren.comicmanhua.R;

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

    /**
     * Inflating with a parent but attachToRoot false lets the parent generate the root's
     * LayoutParams, while the explicit addView below does the adding. attachToParent true with a
     * null parent throws NullPointerException at addView; false with a null parent works and
     * returns a detached view.
     */
    public static LoginFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login_verify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The view is added to parent before these lookups, so a missing id throws after the root
        // is already inside parent.
        int[] ids = {R.id.etPassword, R.id.loginContainer, R.id.backImageView, R.id.tvSaveAccount, R.id.registerText, R.id.loginButton};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = root.findViewById(ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(ids[i])));
            }
        }
        return new LoginFormBinding((ConstraintLayout) root, (ConstraintLayout) root, (EditText) v[0], (FrameLayout) v[1], (ImageView) v[2], (TextView) v[3], (TextView) v[4], (TextView) v[5]);
    }
}
