/*
 * Holds a LinearLayout root, a second LinearLayout, a TextView and a ViewPager, all supplied by
 * the caller, and returns the root from getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

public final class PagerLinearBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The emptyLayout and emptyText arguments are stored as secondLayout and titleText.
   */
  public PagerLinearBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyLayout,
      @NonNull TextView emptyText, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.secondLayout = emptyLayout;
    this.titleText = emptyText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
