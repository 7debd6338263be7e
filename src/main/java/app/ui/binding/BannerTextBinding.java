/*
 * Holds fixed references to a text banner layout rooted in a LinearLayout: a Banner, a
 * BannerBackdropView and four TextViews.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.banner.Banner;
import com.melvitix.tools.widget.banner.BannerBackdropView;

public final class BannerTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final BannerBackdropView backdrop;

  /**
   * text1 to text4 are independent fields; their numbering does not prove their order on screen.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  /**
   * Stores each argument unchanged; nothing here checks that the views share the root.
   */
  public BannerTextBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull BannerBackdropView backdrop, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4) {
    this.rootView = rootView;
    this.banner = banner;
    this.backdrop = backdrop;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the LinearLayout root.
    return rootView;
  }
}
