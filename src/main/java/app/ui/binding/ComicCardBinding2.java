/*
 * Binds the views of the item_comment_header layout to typed final fields. inflate creates the
 * view tree, looks up twelve child ids in a fixed order, and casts each result to the type its
 * constructor parameter expects. The position of an id in the lookup array must match the position
 * of its cast in the constructor call. getRoot returns the LinearLayout root, which the caller
 * attaches; a missing child aborts with a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyraren.comicmanhua.R;

import com.melvitix.tools.widget.RoundImageView;
import com.melvitix.tools.widget.tag.TagView;

public final class ComicCardBinding2 implements ViewBinding {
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
    public final ConstraintLayout containerLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView thumbImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final RoundImageView coverImage;
    @NonNull
    public final TagView tagView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView authorText;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final TextView dateText;

    public ComicCardBinding2(@NonNull LinearLayout rootView,
                             @NonNull ConstraintLayout container, @NonNull ImageView imageView,
                             @NonNull ImageView thumb, @NonNull ImageView badge,
                             @NonNull RoundImageView coverImage, @NonNull TagView tagView,
                             @NonNull TextView title, @NonNull TextView author, @NonNull TextView info,
                             @NonNull TextView number, @NonNull TextView score, @NonNull TextView time) {
        this.rootLayout = rootView;
        this.containerLayout = container;
        this.imageView = imageView;
        this.thumbImage = thumb;
        this.badgeImage = badge;
        this.coverImage = coverImage;
        this.tagView = tagView;
        this.titleText = title;
        this.authorText = author;
        this.infoText = info;
        this.countText = number;
        this.ratingText = score;
        this.dateText = time;
    }

    /**
     * Inflates with a null parent and without attaching, so the caller owns placing the returned
     * root; the root's own layout parameters are not resolved here.
     */
    public static ComicCardBinding2 inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.item_comment_header, null, false);
        // Array order sets the argument order: containerLayout is index 0 and dateText index 11.
        // Inserting an id shifts every later index, so the casts below must shift with it.
        int[] ids = {R.id.containerLayout, R.id.imageView, R.id.thumbImage, R.id.badgeImage, R.id.coverImage, R.id.tagView, R.id.titleText, R.id.authorText, R.id.infoText, R.id.countText, R.id.ratingText, R.id.dateText};
        View[] v = new View[ids.length];
        // Stops at the first null lookup, so only the earliest missing id in array order is
        // reported; for example, if infoText (index 8) and dateText (index 11) are both absent,
        // the message names infoText.
        for (int i = 0; i < ids.length; i++) {
            v[i] = root.findViewById(ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // Each cast matches the declared type at that index; a view whose class differs from its
        // cast throws ClassCastException here instead of a NullPointerException.
        return new ComicCardBinding2((LinearLayout) root, (ConstraintLayout) v[0], (ImageView) v[1], (ImageView) v[2], (ImageView) v[3], (RoundImageView) v[4], (TagView) v[5], (TextView) v[6], (TextView) v[7], (TextView) v[8], (TextView) v[9], (TextView) v[10], (TextView) v[11]);
    }
}
