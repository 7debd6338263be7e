/*
 * Holds a LinearLayout root with a code-entry view and a captcha frame, image and label as typed
 * fields. There is no bind or inflate step, so the root and the four child views are passed in
 * directly and stored as given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.VerifyCodeView;

public final class VerifyCodeBinding3 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final VerifyCodeView verifyCode;

    @NonNull
    public final FrameLayout frameCaptcha;

    @NonNull
    public final ImageView imageCaptcha;

    @NonNull
    public final TextView labelCaptcha;

    public VerifyCodeBinding3(@NonNull LinearLayout rootView,
                               @NonNull VerifyCodeView verifyCode,
                               @NonNull FrameLayout frameCaptcha,
                               @NonNull ImageView imageCaptcha,
                               @NonNull TextView labelCaptcha) {
        this.rootView = rootView;
        this.verifyCode = verifyCode;
        this.frameCaptcha = frameCaptcha;
        this.imageCaptcha = imageCaptcha;
        this.labelCaptcha = labelCaptcha;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The root lives in rootView rather than in a field named root as in the other bindings of
        // this package, so getRoot() is the uniform way to reach it.
        return rootView;
    }

}
