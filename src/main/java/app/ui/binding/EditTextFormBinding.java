/*
 * Inflates a form layout and binds its views: inflate builds the view tree, finds six ids in a
 * fixed order and passes them by position to the constructor. The id array and the constructor
 * arguments must stay in the same order, because each found view is matched by its index.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyraren.comicmanhua.R;

public final class EditTextFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  public EditTextFormBinding(@NonNull LinearLayout rootView, @NonNull EditText editText1,
      @NonNull EditText editText2, @NonNull FrameLayout frame, @NonNull ImageView image,
      @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.frame = frame;
    this.image = image;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

    /**
     * Returns a complete binding or throws; it never returns null.
     */
    public static EditTextFormBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the new tree is not attached anywhere, so the
        // caller must add getRoot() to a container.
        View root = inflater.inflate(R.layout.activity_change_mobile, null, false);
        // Index order is the contract: ids[0] becomes editText1, ids[3] becomes image and ids[5]
        // becomes text2 in the constructor call below.
        int[] ids = {R.id.editText1, R.id.editText2, R.id.frame, R.id.image, R.id.text1, R.id.text2};
        View[] v = new View[ids.length];
        // Stops at the first id with no view, so only that id is named in the message and later
        // ids are not checked.
        for (int i = 0; i < ids.length; i++) {
            v[i] = root.findViewById(ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // Each cast must match the view type in the layout; a mismatch throws ClassCastException
        // here, not in the lookup loop.
        return new EditTextFormBinding((LinearLayout) root, (EditText) v[0], (EditText) v[1], (FrameLayout) v[2], (ImageView) v[3], (TextView) v[4], (TextView) v[5]);
    }
}
