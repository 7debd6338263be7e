package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

/**
 * Binding for the search page. All exposed views are final and are set only by this constructor.
 */
public final class SearchPageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final FrameLayout rightFrame;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout middleLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final SpringLayout springLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView emptyText;

  /**
   * divider is required but not stored. iconFrame and closeFrame are exposed as leftFrame and
   * rightFrame.
   */
  public SearchPageBinding(@NonNull RelativeLayout rootView, @NonNull EditText searchInput,
      @NonNull FrameLayout iconFrame, @NonNull FrameLayout closeFrame,
      @NonNull ImageView iconImage, @NonNull ImageView closeImage,
      @NonNull LinearLayout topLayout, @NonNull LinearLayout middleLayout,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout footerLayout,
      @NonNull RelativeLayout headerLayout, @NonNull RecyclerView resultList,
      @NonNull SpringLayout springLayout, @NonNull TextView emptyText,
      @NonNull TextView titleText, @NonNull TextView hintText, @NonNull View divider) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.leftFrame = iconFrame;
    this.rightFrame = closeFrame;
    this.iconImage = iconImage;
    this.closeImage = closeImage;
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.bottomLayout = bottomLayout;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.resultList = resultList;
    // The three TextView arguments are assigned by position, not by matching names. Argument order
    // decides which field each view lands in.
    this.springLayout = springLayout;
    this.titleText = emptyText;
    this.hintText = titleText;
    this.emptyText = hintText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
