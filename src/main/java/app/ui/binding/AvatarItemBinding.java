/*
 * Holds final references to the views of one layout, all handed in at construction, and returns
 * the outermost RelativeLayout from getRoot as the ViewBinding interface requires. Nothing here
 * inflates a layout or searches a view tree, so the caller must have found every view before
 * building the object. Each field keeps the exact object passed for it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvitix.tools.widget.RoundImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AvatarItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivCouponBackground;

  @NonNull
  public final RoundImageView rivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMessage;

  public AvatarItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout avatarContainer, @NonNull ImageView ivCoupon,
      @NonNull ImageView ivCouponBackground, @NonNull RoundImageView rivAvatar,
      @NonNull TextView tvName, @NonNull TextView tvLevel, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.avatarContainer = avatarContainer;
    this.ivCoupon = ivCoupon;
    this.ivCouponBackground = ivCouponBackground;
    this.rivAvatar = rivAvatar;
    this.tvName = tvName;
    this.tvLevel = tvLevel;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
