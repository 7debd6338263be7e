/*
 * Holds the views of a cover list item and, through bind, finds them under a given LinearLayout
 * root. Lookups run in a fixed order and stop at the first missing id, which ends in a
 * NullPointerException naming it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cyraren.comicmanhua.R;
import com.melvitix.tools.widget.RatioImageView;

public final class ItemCoverBinding implements ViewBinding{

    public final LinearLayout root;
    public final RatioImageView coverImage;
    public final TextView titleText;
    public final LinearLayout contentLayout;
    public final TextView authorText;
    public final TextView dateText;
    public ItemCoverBinding(LinearLayout root, RatioImageView coverImage, TextView titleText,LinearLayout contentLayout, TextView authorText, TextView dateText) {
        this.root = root;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.authorText = authorText;
        this.dateText = dateText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ItemCoverBinding bind(View rootView) {
        // coverImage and titleText are declared outside the labeled block while later views are
        // local to it; all are read only inside it.
        RatioImageView coverImage;
        TextView titleText;
        int id;
        // On a missing view, id holds the id that was not found.
        missingId: {
            id = R.id.coverImage;
            coverImage = rootView.findViewById(id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.titleText;
            titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            // The cast sits between lookups; if rootView is not a LinearLayout, authorText and
            // dateText are never searched.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.authorText;
            TextView authorText = rootView.findViewById(id);
            if (authorText == null) {
                break missingId;
            }

            id = R.id.dateText;
            TextView dateText = rootView.findViewById(id);
            if (dateText == null) {
                break missingId;
            }

            // root fills both the root and contentLayout parameters, so those two fields hold the
            // same LinearLayout.
            return new ItemCoverBinding(root, coverImage, titleText, root, authorText, dateText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
