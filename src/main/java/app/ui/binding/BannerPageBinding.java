/*
 * Holds final references to the views of a RelativeLayout-rooted layout: two Banner widgets, two
 * CardViews, scroll and spring containers, two RecyclerViews, and several text and image views.
 * The constructor only stores what it is given, and getRoot returns the RelativeLayout. No method
 * here inflates or searches a view tree, so the caller must locate every view before constructing
 * the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyraren.comicmanhua.mvvm.view.widget.SpaceRecyclerView;
import com.melvitix.tools.widget.banner.Banner;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;

public final class BannerPageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * topBanner and bottomBanner share the Banner type, so swapping their constructor arguments
   * still compiles and silently exchanges the two fields.
   */
  @NonNull
  public final Banner topBanner;

  @NonNull
  public final Banner bottomBanner;

  @NonNull
  public final CardView topBannerContainer;

  @NonNull
  public final CardView bottomBannerContainer;

  @NonNull
  public final ImageView ivLeadBg;

  @NonNull
  public final ImageView ivRightBg;

  @NonNull
  public final LinearLayout llLeadInfo;

  @NonNull
  public final LinearLayout llRightInfo;

  @NonNull
  public final LinearLayout llSeview;

  @NonNull
  public final LinearLayout llImages;

  @NonNull
  public final SpringScrollView scrollContainer;

  @NonNull
  public final SpaceRecyclerView rvBannerContainer;

  @NonNull
  public final RecyclerView rvBottomContainer;

  @NonNull
  public final SpringLayout springLayout;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvReward7;

  @NonNull
  public final TextView tvInviteRecord;

  @NonNull
  public final ImageView ivEnlarged;

  public BannerPageBinding(@NonNull RelativeLayout rootView, @NonNull Banner topBanner,
      @NonNull Banner bottomBanner, @NonNull CardView topBannerContainer,
      @NonNull CardView bottomBannerContainer, @NonNull ImageView ivLeadBg,
      @NonNull ImageView ivLeadInfo, @NonNull ImageView ivRightBg,
      @NonNull LinearLayout llLeadInfo, @NonNull LinearLayout llRightInfo,
      @NonNull LinearLayout llSeview, @NonNull LinearLayout llImages,
      @NonNull SpringScrollView scrollContainer, @NonNull SpaceRecyclerView rvBannerContainer,
      @NonNull RecyclerView rvBottomContainer, @NonNull SpringLayout springLayout,
      @NonNull TextView tvInviteTitle, @NonNull TextView tvInvite, @NonNull TextView tvReward7,
      @NonNull TextView tvInviteRecord, @NonNull ImageView ivEnlarged) {
    this.rootView = rootView;
    this.topBanner = topBanner;
    this.bottomBanner = bottomBanner;
    this.topBannerContainer = topBannerContainer;
    this.bottomBannerContainer = bottomBannerContainer;
    this.ivLeadBg = ivLeadBg;
    this.ivRightBg = ivRightBg;
    this.llLeadInfo = llLeadInfo;
    this.llRightInfo = llRightInfo;
    this.llSeview = llSeview;
    this.llImages = llImages;
    this.scrollContainer = scrollContainer;
    this.rvBannerContainer = rvBannerContainer;
    this.rvBottomContainer = rvBottomContainer;
    this.springLayout = springLayout;
    this.tvInvite = tvInvite;
    this.tvReward7 = tvReward7;
    this.tvInviteRecord = tvInviteRecord;
    this.ivEnlarged = ivEnlarged;
  }

  /**
   * Returns the same RelativeLayout object passed to the constructor, never a copy or a child.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
