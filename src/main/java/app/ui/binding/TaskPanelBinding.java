/*
 * Holds references to views of a ConstraintLayout-rooted layout, namely a FrameLayout, an
 * ImageView and two plain Views, all passed to the constructor, and returns the root from getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TaskPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomCons;

  @NonNull
  public final ImageView bottomImage;

  /**
   * lineLeft and lineRight are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  /**
   * Arguments are kept as given, with no run-time null check.
   */
  public TaskPanelBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bottomCons,
      @NonNull ImageView bottomImage, @NonNull TextView btViewCurDetail,
      @NonNull TextView btViewFullDetail, @NonNull TextView btViewMidSeat,
      @NonNull TextView btnDownloadBook, @NonNull TextView btnShare, @NonNull View lineLeft,
      @NonNull View lineRight) {
    this.rootView = rootView;
    this.bottomCons = bottomCons;
    this.bottomImage = bottomImage;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
