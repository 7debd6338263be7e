/*
 * Gives direct access to a WebView, an icon, a body layout and a message text, all fixed at
 * construction; getRoot returns the outer LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class WebPageBinding implements ViewBinding{

    public final LinearLayout root;
    public final ImageView iconImage;
    public final LinearLayout bodyLayout;
    public final TextView messageText;
    public final WebView webView;
    /**
     * root and bodyLayout are both LinearLayout, so their order in the call decides which one
     * getRoot returns.
     */
    public WebPageBinding(LinearLayout root, FrameLayout frameLayout, ImageView iconImage, LinearLayout bodyLayout, TextView messageText, WebView webView) {
        this.root = root;
        this.iconImage = iconImage;
        this.bodyLayout = bodyLayout;
        this.messageText = messageText;
        this.webView = webView;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
