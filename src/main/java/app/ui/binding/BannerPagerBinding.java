/*
 * Holds fixed references to a banner pager layout under a FrameLayout root: a subscript, backdrop,
 * indicator, recycler and spring-scrolling containers, plus a nested ImageTextGridBinding. No view
 * lookup happens here, so whoever builds it must pass views already found in one inflated tree.
 * Every field is final, so a binding always points at the views it was built with.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.banner.BannerBackdropView;
import com.melvitix.tools.widget.banner.BannerSubscript;
import com.melvitix.tools.widget.banner.IndicatorView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;

public final class BannerPagerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BannerSubscript subscript;

  @NonNull
  public final BannerBackdropView backdrop;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * content is a binding, not a view; reach its grid views through its fields, or its container
   * through content.getRoot().
   */
  @NonNull
  public final ImageTextGridBinding content;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * springLayout and springScrollView are separate fields, so code that scrolls or springs the
   * page must choose the right one.
   */
  @NonNull
  public final SpringLayout springLayout;

  @NonNull
  public final SpringScrollView springScrollView;

  @NonNull
  public final View view;

  /**
   * Assigns each argument to the field of the same name in the same order.
   */
  public BannerPagerBinding(@NonNull FrameLayout rootView, @NonNull BannerSubscript subscript,
      @NonNull BannerBackdropView backdrop, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageTextGridBinding content, @NonNull IndicatorView indicator,
      @NonNull RecyclerView recyclerView, @NonNull SpringLayout springLayout,
      @NonNull SpringScrollView springScrollView, @NonNull View view) {
    this.rootView = rootView;
    this.subscript = subscript;
    this.backdrop = backdrop;
    this.constraintLayout = constraintLayout;
    this.content = content;
    this.indicator = indicator;
    this.recyclerView = recyclerView;
    this.springLayout = springLayout;
    this.springScrollView = springScrollView;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Hands back the FrameLayout root, which is the view to attach to a parent or a content view.
    return rootView;
  }
}
