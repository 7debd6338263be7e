/*
 * Inflates a layout with a LinearLayout root and binds its icon frame, size frame and icon.
 * inflate checks the three ids in turn and throws on the first missing one, then passes the found
 * views to the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyraren.comicmanhua.R;

public final class LinearFrameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView icon;

  public LinearFrameBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout iconFrame,
      @NonNull FrameLayout sizeFrame, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.frame = iconFrame;
    this.icon = icon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

    public static LinearFrameBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_reimburse, null, false);
        // Array positions drive the casts below: v[0] is the frame, v[1] the size frame and v[2]
        // the icon. The view with id frame is passed as iconFrame and stored as frame.
        int[] ids = {R.id.frame, R.id.sizeFrame, R.id.icon};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = root.findViewById(ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // A root that is not a LinearLayout, or a view of another type under one of the ids,
        // throws ClassCastException here.
        return new LinearFrameBinding((LinearLayout) root, (FrameLayout) v[0], (FrameLayout) v[1], (ImageView) v[2]);
    }
}
