/*
 * Inflates an item layout with an image and two text views, finds them by id and builds a binding
 * around its FrameLayout root. The inflate method and the constructor are linked by array
 * position, so the id list and the argument order must change together.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyraren.comicmanhua.R;

public final class FrameImageTextBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  /**
   * Takes two TextViews, and the caller must pass them in order: upText first, then text.
   */
  public FrameImageTextBinding(@NonNull FrameLayout rootView, @NonNull ImageView image,
      @NonNull TextView upText, @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

    /**
     * Returns a full binding or throws NullPointerException naming the first missing id.
     */
    public static FrameImageTextBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.item_empty, null, false);
        // Positions: image is 0, upText is 1 and text is 2, matching the constructor arguments in
        // that order.
        int[] ids = {R.id.image, R.id.upText, R.id.text};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = root.findViewById(ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // v[1] goes to upText and v[2] to text, so the public text field holds the view with
        // R.id.text.
        return new FrameImageTextBinding((FrameLayout) root, (ImageView) v[0], (TextView) v[1], (TextView) v[2]);
    }
}
