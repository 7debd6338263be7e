/*
 * Binds the item_vip_comment layout: a ConstraintLayout root with an image and two text views kept
 * in final fields. inflate looks up three ids in order, stops with a NullPointerException naming
 * the first missing one, and casts the results into the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyraren.comicmanhua.R;

public final class ItemTitleBinding implements ViewBinding {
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
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * The layout parameter has the same type as rootView; inflate passes the root view for both.
     */
    public ItemTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
                            @NonNull ImageView image, @NonNull TextView text1, @NonNull TextView text2) {
        this.rootLayout = rootView;
        this.imageView = image;
        this.titleText = text1;
        this.subtitleText = text2;
    }

    public static ItemTitleBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.item_vip_comment, null, false);
        int[] ids = {R.id.imageView, R.id.titleText, R.id.subtitleText};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = root.findViewById(ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // root is cast to ConstraintLayout twice and fills both leading arguments; v[0], v[1] and
        // v[2] map to image, title text and subtitle text.
        return new ItemTitleBinding((ConstraintLayout) root, (ConstraintLayout) root, (ImageView) v[0], (TextView) v[1], (TextView) v[2]);
    }
}
