/*
 * Inflates a large page layout under a FrameLayout root and binds an app bar, search field,
 * frames, images, layouts, a recycler, a spring container, a tag view, seven texts and two plain
 * views. inflate looks up 27 ids in one array, in order, and passes the found views to the
 * constructor by index, casting each to its parameter type. The id array, the cast list and the
 * constructor parameters form one ordered contract, so inserting a view means changing all three
 * at the same position. A missing id stops inflate at once with an exception naming it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyraren.comicmanhua.R;

import com.google.android.material.appbar.AppBarLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.tag.TagView;

public final class MainPageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * AppBarLayout from the Material components library, found by the appBar id.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText editText;

  /**
   * frame1, frame2 and frame3 are the public frames; the innerFrame argument lies between frame1
   * and frame2 in the constructor and does not shift these names.
   */
  @NonNull
  public final FrameLayout frame1;

  @NonNull
  public final FrameLayout frame2;

  @NonNull
  public final FrameLayout frame3;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  /**
   * Exposes the view found under the linearLayout id, not linearLayout2.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SpringLayout springLayout;

  @NonNull
  public final TagView tagView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  /**
   * view1 and view2 are typed as plain View, so callers get no widget-specific methods without
   * their own cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * There are 28 parameters: the root plus the 27 views found by inflate, in the same order as the
   * id array.
   */
  public MainPageBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull EditText editText, @NonNull FrameLayout frame1, @NonNull FrameLayout innerFrame,
      @NonNull FrameLayout frame2, @NonNull FrameLayout frame3, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ImageView image4,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull RelativeLayout relativeLayout, @NonNull RecyclerView recyclerView,
      @NonNull SpringLayout springLayout, @NonNull TagView tagView, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text4,
      @NonNull TextView text5, @NonNull TextView text6, @NonNull TextView text7,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.constraintLayout = constraintLayout;
    this.editText = editText;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.frame3 = frame3;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.recyclerView = recyclerView;
    this.springLayout = springLayout;
    this.tagView = tagView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

    /**
     * Either returns a binding with every field filled or throws; it never returns null.
     */
    public static MainPageBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_comic_comment_list, null, false);
        // Worked index example: ids[5] is innerFrame, so v[5] feeds the innerFrame parameter,
        // while ids[6], frame2, feeds frame2. Moving one id shifts every later view onto the wrong
        // parameter.
        int[] ids = {R.id.appBar, R.id.constraintLayout, R.id.constraintLayout2, R.id.editText, R.id.frame1, R.id.innerFrame, R.id.frame2, R.id.frame3, R.id.image1, R.id.image2, R.id.image3, R.id.image4, R.id.linearLayout, R.id.linearLayout2, R.id.relativeLayout, R.id.recyclerView, R.id.springLayout, R.id.tagView, R.id.text1, R.id.text2, R.id.text3, R.id.text4, R.id.text5, R.id.text6, R.id.text7, R.id.view1, R.id.view2};
        View[] v = new View[ids.length];
        // The loop visits ids left to right and throws at the first miss, so a layout missing both
        // editText and view2 reports only editText.
        for (int i = 0; i < ids.length; i++) {
            v[i] = root.findViewById(ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // v[25] and v[26] need no cast because their parameters are View. Every other cast throws
        // ClassCastException if the layout holds a different widget type under that id.
        return new MainPageBinding((FrameLayout) root, (AppBarLayout) v[0], (ConstraintLayout) v[1], (ConstraintLayout) v[2], (EditText) v[3], (FrameLayout) v[4], (FrameLayout) v[5], (FrameLayout) v[6], (FrameLayout) v[7], (ImageView) v[8], (ImageView) v[9], (ImageView) v[10], (ImageView) v[11], (LinearLayout) v[12], (LinearLayout) v[13], (RelativeLayout) v[14], (RecyclerView) v[15], (SpringLayout) v[16], (TagView) v[17], (TextView) v[18], (TextView) v[19], (TextView) v[20], (TextView) v[21], (TextView) v[22], (TextView) v[23], (TextView) v[24], v[25], v[26]);
    }
}
