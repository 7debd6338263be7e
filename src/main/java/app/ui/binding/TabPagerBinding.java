/*
 * Holds the views of a tabbed screen under a RelativeLayout root: a framed icon image, a linear
 * container, a TabLayout and a ViewPager. Callers supply all views to the constructor, and this
 * class only stores the references and returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The imageLayout argument is stored as frame; every other kept argument goes into the field of
   * the same name.
   */
  public TabPagerBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout imageLayout,
      @NonNull ImageView iconImage, @NonNull LinearLayout tabContainer, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.frame = imageLayout;
    this.iconImage = iconImage;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
