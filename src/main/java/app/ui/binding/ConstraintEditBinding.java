/*
 * Inflates a form layout and exposes its input field, a frame, an icon and two texts as typed
 * fields. inflate() walks an id array and a parallel View array together. The first null lookup
 * aborts with that id's resource name, and the constructor then receives the array entries cast by
 * position.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyraren.comicmanhua.R;

public final class ConstraintEditBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final EditText editInput;

    @NonNull
    public final FrameLayout frameEdit;

    @NonNull
    public final ImageView imageDrawable;

    @NonNull
    public final TextView textLabel;

    @NonNull
    public final TextView textVerify;

    public ConstraintEditBinding(@NonNull ConstraintLayout root, @NonNull EditText editInput,
                                  @NonNull FrameLayout frameEdit, @NonNull ImageView imageDrawable,
                                  @NonNull TextView textLabel, @NonNull TextView textVerify) {
        this.root = root;
        this.editInput = editInput;
        this.frameEdit = frameEdit;
        this.imageDrawable = imageDrawable;
        this.textLabel = textLabel;
        this.textVerify = textVerify;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    public static ConstraintEditBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_login_sms, null, false);
        // This array's order is the contract with the return statement: v[0] must be the EditText,
        // v[1] the FrameLayout, and so on through v[4]. Inserting an id anywhere but the end
        // shifts every later cast.
        int[] ids = {R.id.editInput, R.id.frameEdit, R.id.imageDrawable, R.id.textLabel, R.id.textVerify};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = root.findViewById(ids[i]);
            // The loop stops at the first gap: if editInput is found but frameEdit is not, it
            // stops at i = 1, the message names frameEdit, and the later ids are never checked.
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // A view that has the right id but the wrong class passes the null check and fails here
        // with ClassCastException instead of the missing-view message.
        return new ConstraintEditBinding((ConstraintLayout) root, (EditText) v[0], (FrameLayout) v[1], (ImageView) v[2], (TextView) v[3], (TextView) v[4]);
    }
}
