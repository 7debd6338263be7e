/*
 * Holds the LinearLayout root of a layout along with a VerifyCodeView, a FrameLayout, an ImageView
 * and a TextView. The caller finds all of these and the constructor stores them; getRoot returns
 * the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvitix.tools.widget.VerifyCodeView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class VerifyCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final VerifyCodeView verifyCodeView;

  @NonNull
  public final FrameLayout verifyCodeContainer;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final TextView tvImgCode;

  /**
   * Every parameter has a different type, so arguments in the wrong order do not compile; null
   * arguments are stored as given.
   */
  public VerifyCodeBinding(@NonNull LinearLayout rootView,
      @NonNull VerifyCodeView verifyCodeView, @NonNull FrameLayout verifyCodeContainer,
      @NonNull ImageView ivRefresh, @NonNull TextView tvImgCode) {
    this.rootView = rootView;
    this.verifyCodeView = verifyCodeView;
    this.verifyCodeContainer = verifyCodeContainer;
    this.ivRefresh = ivRefresh;
    this.tvImgCode = tvImgCode;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
