/*
 * Wraps a banner item's views in final fields, and bind finds them inside an existing view by id.
 * Each lookup records its id before searching, so when one is absent the method can name it in the
 * thrown exception. Otherwise it builds the binding with the root view in both the root and
 * contentLayout fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyraren.comicmanhua.R;

public final class ItemBannerBinding implements ViewBinding{

    public final ConstraintLayout root;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final ConstraintLayout contentLayout;
    public final TextView titleText;
    public ItemBannerBinding(
            ConstraintLayout root
            , CardView cardView
            , ImageView imageView1
            , ImageView imageView2
            , ImageView imageView3
            , ConstraintLayout contentLayout
            , TextView titleText
    ) {
        this.root = root;
        this.imageOne = imageView1;
        this.imageTwo = imageView2;
        this.imageThree = imageView3;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ItemBannerBinding bind(View rootView) {
        int id;
        // On a missing view, id holds the id that was not found.
        missingId: {
            id = R.id.cardView;
            CardView cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.imageOne;
            ImageView imageView1 = rootView.findViewById(id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.imageTwo;
            ImageView imageView2 = rootView.findViewById(id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.imageThree;
            ImageView imageView3 = rootView.findViewById(id);
            if (imageView3 == null) {
                break missingId;
            }
            // Cast after the image lookups, so a root that is not a ConstraintLayout throws
            // ClassCastException only once those three views were found.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.bannerTitle;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            // contentLayout is passed twice, as the root and as the contentLayout argument, so
            // both fields refer to the same object.
            return new ItemBannerBinding(
                    contentLayout
                    , cardView
                    , imageView1
                    , imageView2
                    , imageView3
                    , contentLayout
                    , titleText
            );
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
