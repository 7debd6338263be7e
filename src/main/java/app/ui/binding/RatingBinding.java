/*
 * Binds a rating row from an already inflated view: bind looks up the cover image and three text
 * views by ID, uses the passed view itself as the row, and stops with a NullPointerException
 * naming the first ID it cannot find. Fields are final and getRoot returns the outer LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cyraren.comicmanhua.R;
import com.melvitix.tools.widget.RatioImageView;

public final class RatingBinding implements ViewBinding {
    public final LinearLayout root;
    public final RatioImageView cover;
    public final TextView name;
    public final LinearLayout row;
    public final TextView score;
    public final TextView count;

    public RatingBinding(final LinearLayout root, final RatioImageView cover, final TextView name, final LinearLayout row, final TextView score, final TextView count) {
        this.root = root;
        this.cover = cover;
        this.name = name;
        this.row = row;
        this.score = score;
        this.count = count;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Checks run in the order cover, name, score, count, so only the first absent ID is reported.
     * The passed view is cast to LinearLayout after cover and name are found, so a view of another
     * type fails there with a ClassCastException.
     */
    public static RatingBinding bind(final View rootView) {
        int index = 0;
        // Bind cover: RatioImageView
        final RatioImageView cover = rootView.findViewById(R.id.pic);
        if (cover == null) {
            index = R.id.pic;
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(index));
        }
        // Bind name: TextView
        final TextView name = rootView.findViewById(R.id.title);
        if (name == null) {
            index = R.id.title;
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(index));
        }
        // Bind row: LinearLayout
        final LinearLayout row = (LinearLayout) rootView;
        // Bind score: TextView
        final TextView score = rootView.findViewById(R.id.score);
        if (score == null) {
            index = R.id.score;
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(index));
        }
        // Bind count: TextView
        final TextView count = rootView.findViewById(R.id.price);
        // count is read from the price ID, just as cover is read from pic; field names differ from
        // these IDs.
        if (count == null) {
            index = R.id.price;
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(index));
        }
        // row is passed twice, so root and row refer to the same view.
        return new RatingBinding(row, cover, name, row, score, count);
    }
}
