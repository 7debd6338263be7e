/*
 * Binds a screen with a RelativeLayout root holding a search input, two frames, icons, four linear
 * sections, a header, a result list inside a spring layout, and several text views. inflate looks
 * up sixteen ids in a fixed order and stops at the first missing one with a NullPointerException
 * naming it. Each found view is cast to the constructor argument at the same index, and the
 * constructor stores the views in final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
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

import com.cyraren.comicmanhua.R;

import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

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
   * The constructor lists emptyText before titleText and hintText, unlike the field order. It
   * takes iconFrame and closeFrame for the fields leftFrame and rightFrame.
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
    this.springLayout = springLayout;
    this.titleText = titleText;
    this.hintText = hintText;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

    public static SearchPageBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_comic_comment_details, null, false);
        // Index i here pairs with v[i] in the call below. For instance, reply_layout at index 7
        // becomes bottomLayout, like_layout at index 8 becomes footerLayout, and search_icon at
        // index 12 is passed as emptyText. The last id, divider, goes in as a plain View.
        int[] ids = {R.id.searchInput, R.id.leftFrame, R.id.rightFrame, R.id.icon_image, R.id.closeImage, R.id.topLayout, R.id.middleLayout, R.id.reply_layout, R.id.like_layout, R.id.headerLayout, R.id.resultList, R.id.springLayout, R.id.search_icon, R.id.titleText, R.id.hintText, R.id.divider};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = root.findViewById(ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // Each cast must fit the widget in the layout. A view found under an id but of another
        // type fails here with ClassCastException, after all sixteen lookups have succeeded.
        return new SearchPageBinding((RelativeLayout) root, (EditText) v[0], (FrameLayout) v[1], (FrameLayout) v[2], (ImageView) v[3], (ImageView) v[4], (LinearLayout) v[5], (LinearLayout) v[6], (LinearLayout) v[7], (LinearLayout) v[8], (RelativeLayout) v[9], (RecyclerView) v[10], (SpringLayout) v[11], (TextView) v[12], (TextView) v[13], (TextView) v[14], v[15]);
    }
}
