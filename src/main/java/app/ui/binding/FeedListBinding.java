/*
 * Holds references to the views of a FrameLayout-rooted layout, including a RecyclerView, a
 * LinearLayout and several ImageViews and TextViews, all passed to the constructor already found.
 * getRoot returns the FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FeedListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivViewLoading;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivRightAvatar;

  @NonNull
  public final LinearLayout llViewBoard;

  @NonNull
  public final RecyclerView rvEntitCotainer;

  @NonNull
  public final TextView tvAvatarTime;

  @NonNull
  public final TextView tvAvatarDec;

  @NonNull
  public final TextView tvAvatarType;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * ivViewLoading, ivBackground and ivRightAvatar are three ImageView parameters in a row, and the
   * last parameter is another ImageView, so only argument position keeps each view in its proper
   * field. References are stored as given, with no null check.
   */
  public FeedListBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivViewLoading,
      @NonNull ImageView ivBackground, @NonNull ImageView ivRightAvatar,
      @NonNull LinearLayout llTextContainer, @NonNull LinearLayout llViewBoard,
      @NonNull RecyclerView rvEntitCotainer, @NonNull TextView tvAvatarTime,
      @NonNull TextView tvAvatarDec, @NonNull TextView tvAvatarType, @NonNull ImageView ivAvatar) {
    this.rootView = rootView;
    this.ivViewLoading = ivViewLoading;
    this.ivBackground = ivBackground;
    this.ivRightAvatar = ivRightAvatar;
    this.llViewBoard = llViewBoard;
    this.rvEntitCotainer = rvEntitCotainer;
    this.tvAvatarTime = tvAvatarTime;
    this.tvAvatarDec = tvAvatarDec;
    this.tvAvatarType = tvAvatarType;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
