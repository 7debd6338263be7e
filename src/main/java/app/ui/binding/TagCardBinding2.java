/*
 * Binds a tagged card from an already inflated ConstraintLayout: bind casts the passed view to
 * that type, finds seven children by ID, throws a NullPointerException naming the first absent
 * one, and hands all of them to the constructor. The constructor stores the image, title, tags,
 * subtitle and price views, and the passed layout fills both root and content.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyraren.comicmanhua.R;
import com.melvitix.tools.widget.RatioImageView;
import com.melvitix.tools.widget.tag.TagView;

public final class TagCardBinding2 implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout content;
    public final RatioImageView cover;
    public final TextView title;
    public final TagView tags;
    public final TextView subtitle;
    public final TextView price;

    /**
     * Fields are filled from shifted positions: cover takes the RatioImageView named image, title
     * takes coverView, tags takes label, subtitle takes tagsView and price takes subtitleView.
     */
    public TagCardBinding2(final ConstraintLayout root, final ConstraintLayout content, final CardView cover, final RatioImageView image, final TextView coverView, final LinearLayout titleView, final TagView label, final TextView tagsView, final TextView subtitleView) {
        this.root = root;
        this.content = content;
        this.cover = image;
        this.title = coverView;
        this.tags = label;
        this.subtitle = tagsView;
        this.price = subtitleView;
    }

    /**
     * The cast comes before any lookup, so a root of another type fails with a ClassCastException
     * before any ID is checked; after that, lookups stop at the first absent ID.
     */
    public static TagCardBinding2 bind(final View rootView) {
        int index = 0;
        // Bind root: ConstraintLayout
        final ConstraintLayout root = (ConstraintLayout) rootView;
        // Bind cover: CardView
        final CardView cover = rootView.findViewById(R.id.card);
        if (cover == null) {
            index = R.id.card;
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(index));
        }
        // Bind pic: RatioImageView
        final RatioImageView pic = rootView.findViewById(R.id.pic);
        if (pic == null) {
            index = R.id.pic;
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(index));
        }
        // Bind title: TextView
        final TextView title = rootView.findViewById(R.id.title);
        if (title == null) {
            index = R.id.title;
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(index));
        }
        // Bind label: LinearLayout
        final LinearLayout label = rootView.findViewById(R.id.label);
        // label is read as a LinearLayout; a view of another class under that ID fails with a
        // ClassCastException at the assignment rather than at this null check.
        if (label == null) {
            index = R.id.label;
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(index));
        }
        // Bind tags: TagView
        final TagView tags = rootView.findViewById(R.id.tags);
        if (tags == null) {
            index = R.id.tags;
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(index));
        }
        // Bind subtitle: TextView
        final TextView subtitle = rootView.findViewById(R.id.subtitle);
        if (subtitle == null) {
            index = R.id.subtitle;
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(index));
        }
        // Bind price: TextView
        final TextView price = rootView.findViewById(R.id.price);
        if (price == null) {
            index = R.id.price;
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(index));
        }
        // Traced through the constructor's positions, pic lands in the cover field, title in
        // title, tags in tags, subtitle in subtitle and price in price, while root fills both root
        // and content.
        return new TagCardBinding2(root, root, cover, pic, title, label, tags, subtitle, price);
    }

    /**
     * Returns the same ConstraintLayout that is also stored in content.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
