/*
 * Holds fixed references to a LinearLayout root containing a FrameLayout, an ImageView, an inner
 * LinearLayout, a TextView and a WebView; it only stores what the constructor is given.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WebViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView image;

  /**
   * linearLayout is a child field, separate from rootView, even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView text;

  /**
   * The WebView is exposed directly, so loading pages and managing its lifecycle are left to the
   * code that holds this binding.
   */
  @NonNull
  public final WebView webView;

  public WebViewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
      @NonNull ImageView image, @NonNull LinearLayout linearLayout, @NonNull TextView text,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.frame = frame;
    this.image = image;
    this.linearLayout = linearLayout;
    this.text = text;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the outer LinearLayout root, not the inner linearLayout field.
    return rootView;
  }
}
