/*
 * Inflates a layout rooted in a ConstraintLayout and binds a frame, two images, two label views
 * and four text views by id. inflate finds nine views in array order and hands them to the
 * constructor by index, so ids, casts and parameters must stay aligned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyraren.comicmanhua.R;

public final class FrameTextBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  /**
   * Parameter order mixes labels and texts: label1 comes before text1 and label2 before text2, so
   * the arguments must be passed in exactly that order.
   */
  public FrameTextBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull FrameLayout frame,
      @NonNull ImageView image, @NonNull ImageView image2, @NonNull TextView label1,
      @NonNull TextView text1, @NonNull TextView label2, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4) {
    this.rootView = rootView;
    this.frame = frame;
    this.image = image;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

    /**
     * Throws NullPointerException at the first missing id and never returns a partial binding.
     */
    public static FrameTextBinding2 inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_safe, null, false);
        // Index map: 0 frame, 1 image, 2 image2, 3 label1, 4 text1, 5 label2, 6 text2, 7 text3, 8
        // text4.
        int[] ids = {R.id.frame, R.id.image, R.id.image2, R.id.label1, R.id.text1, R.id.label2, R.id.text2, R.id.text3, R.id.text4};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = root.findViewById(ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // The inflated root is passed as both rootView and constraintLayout, so the root must be a
        // ConstraintLayout or this cast throws.
        return new FrameTextBinding2((ConstraintLayout) root, (ConstraintLayout) root, (FrameLayout) v[0], (ImageView) v[1], (ImageView) v[2], (TextView) v[3], (TextView) v[4], (TextView) v[5], (TextView) v[6], (TextView) v[7], (TextView) v[8]);
    }
}
