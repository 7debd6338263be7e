/*
 * Holds fixed references to a card layout made of a CardView root, a Banner and a second CardView;
 * all three are set once by the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.banner.Banner;

public final class BannerCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView card;

  public BannerCardBinding(@NonNull CardView rootView, @NonNull Banner banner,
      @NonNull CardView card) {
    this.rootView = rootView;
    this.banner = banner;
    this.card = card;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the CardView passed as rootView, whether or not it is the same object as card.
    return rootView;
  }
}
