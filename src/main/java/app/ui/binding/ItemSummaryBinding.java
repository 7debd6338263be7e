/*
 * Binds the views of the activity_wallet layout into typed final fields. inflate builds the tree,
 * looks up five child ids in order, casts each one and hands them to the constructor. getRoot
 * returns the LinearLayout root, and a missing child ends inflate with a NullPointerException
 * naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyraren.comicmanhua.R;

public final class ItemSummaryBinding implements ViewBinding {
    /**
     * @return The root view of this binding
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
    /**
     *
     * The constant view at the root of this class */
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView noteText;

    /**
     * The text parameters map by position: name goes to labelText, comic to valueText and time to
     * noteText.
     */
    public ItemSummaryBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
                              @NonNull ImageView image, @NonNull TextView name, @NonNull TextView comic,
                              @NonNull TextView time) {
        this.rootLayout = rootView;
        this.frameLayout = frame;
        this.imageView = image;
        this.labelText = name;
        this.valueText = comic;
        this.noteText = time;
    }

    /**
     * The root is returned detached because the inflater gets no parent, so attaching it is the
     * caller's job.
     */
    public static ItemSummaryBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_wallet, null, false);
        int[] ids = {R.id.frameLayout, R.id.imageView, R.id.labelText, R.id.valueText, R.id.noteText};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = root.findViewById(ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // Index 0 is the FrameLayout and index 4 is noteText; the indices follow the ids array, so
        // reordering that array requires reordering these casts to match.
        return new ItemSummaryBinding((LinearLayout) root, (FrameLayout) v[0], (ImageView) v[1], (TextView) v[2], (TextView) v[3], (TextView) v[4]);
    }
}
