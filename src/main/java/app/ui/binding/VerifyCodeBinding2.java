/*
 * Keeps references to a VerifyCodeView, a FrameLayout, an ImageView and a TextView under the
 * LinearLayout that getRoot returns; all are set once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.VerifyCodeView;

public final class VerifyCodeBinding2 implements ViewBinding{

    public final LinearLayout root;
    public final VerifyCodeView codeView;
    public final FrameLayout frameLayout;
    public final ImageView imageView;
    public final TextView hintText;
    /**
     * Each parameter has its own field of the same name, so adding a view here needs a field, a
     * parameter and an assignment.
     */
    public VerifyCodeBinding2(LinearLayout root
            , VerifyCodeView codeView
            , FrameLayout frameLayout
            , ImageView imageView
            , TextView hintText) {
        this.root = root;
        this.codeView = codeView;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.hintText = hintText;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
