/*
 * Binds a list section's header views and its RecyclerView to final fields. bind searches an
 * existing view for each one by id and builds the binding, or throws a NullPointerException naming
 * the first id it could not find. The view passed to bind becomes the root field, cast to
 * LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyraren.comicmanhua.R;

public final class ListSectionBinding implements ViewBinding{

    public final ImageView imageView;
    public final LinearLayout linearLayout;
    public final RecyclerView listView;
    public final TextView titleText;
    public final LinearLayout root;
    public ListSectionBinding(
            LinearLayout root
            , ImageView imageView
            , LinearLayout linearLayout
            , RecyclerView listView
            , TextView titleText
    ) {
        this.root = root;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.listView = listView;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ListSectionBinding bind(View rootView) {
        int id;
        // On a missing view, id holds the id that was not found.
        missingId: {
            ImageView imageView;
            // The imageView field is found under R.id.coverImage, not under an id named after the
            // field.
            id = R.id.coverImage;
            imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            LinearLayout linearLayout;
            id = R.id.linearLayout;
            linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            RecyclerView listView;
            id = R.id.listView;
            listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            TextView titleText;
            // titleText is looked up under R.id.sectionTitle.
            id = R.id.sectionTitle;
            titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // The LinearLayout cast runs last, after all four lookups, so a wrong root type shows
            // up as ClassCastException only when every view was present.
            return new ListSectionBinding((LinearLayout) rootView, imageView, linearLayout, listView, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
