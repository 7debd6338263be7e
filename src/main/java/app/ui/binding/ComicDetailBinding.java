/*
 * Groups the views of a comic detail screen rooted at a LinearLayout: an app bar, a content
 * layout, an overlay frame, a cover image, two linear sections, a spaced list, four more lists, a
 * spring layout and a title. The caller builds every view first and passes them all to the
 * constructor. The class only stores them and returns the root through getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyraren.comicmanhua.mvvm.view.widget.SpaceRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

public final class ComicDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final SpaceRecyclerView spaceList;

  @NonNull
  public final RecyclerView mainList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final RecyclerView thirdList;

  @NonNull
  public final RecyclerView fourthList;

  @NonNull
  public final SpringLayout springLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments are assigned one to one onto the final fields, so callers must list the views in
   * exactly this order. Swapping two of the RecyclerView arguments would still compile but bind
   * the wrong lists.
   */
  public ComicDetailBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout overlayFrame,
      @NonNull ImageView coverImage, @NonNull LinearLayout topLayout,
      @NonNull LinearLayout bottomLayout, @NonNull SpaceRecyclerView spaceList,
      @NonNull RecyclerView mainList, @NonNull RecyclerView secondList,
      @NonNull RecyclerView thirdList, @NonNull RecyclerView fourthList,
      @NonNull SpringLayout springLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.appBar = appBar;
    // The argument named contentLayout is kept in the field cl.
    this.cl = contentLayout;
    this.overlayFrame = overlayFrame;
    this.coverImage = coverImage;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.spaceList = spaceList;
    this.mainList = mainList;
    this.secondList = secondList;
    this.thirdList = thirdList;
    this.fourthList = fourthList;
    this.springLayout = springLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
