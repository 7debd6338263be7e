/*
 * Inflates a category screen and exposes its root ConstraintLayout and one FrameLayout. inflate
 * requires all six ids to be present before it builds the binding. A layout lacking any of them
 * fails at inflate with a NullPointerException naming that id.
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

public final class FrameContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frame;

  public FrameContainerBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout chipFrame,
      @NonNull TextView labelText, @NonNull ImageView sortImage, @NonNull TextView hintText,
      @NonNull View actionButton, @NonNull View loadingView) {
    this.rootView = rootView;
    this.frame = chipFrame;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

    public static FrameContainerBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_category, null, false);
        // Index order matches the constructor: ids[0], the frame, becomes chipFrame and then the
        // frame field. The views at ids[4] and ids[5] are passed in as plain View, so they need no
        // particular widget type.
        int[] ids = {R.id.frame, R.id.labelText, R.id.sortImage, R.id.hintText, R.id.actionButton, R.id.loadingView};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = root.findViewById(ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // Each cast must match the widget in the layout, or this line throws ClassCastException
        // after all lookups have succeeded.
        return new FrameContainerBinding((ConstraintLayout) root, (FrameLayout) v[0], (TextView) v[1], (ImageView) v[2], (TextView) v[3], v[4], v[5]);
    }
}
