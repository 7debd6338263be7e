package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.tag.TagView;

/**
 * Holds eight views of a card item laid out in a ConstraintLayout.
 */
public final class TagCardBinding3 implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView author;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView updateCount;

    @NonNull
    public final TagView tags;

    /**
     * card and frame are required arguments but not kept as fields.
     */
    public TagCardBinding3(@NonNull ConstraintLayout root,
        @NonNull CardView card, @NonNull FrameLayout frame, @NonNull ImageView cover,
        @NonNull ImageView avatar, @NonNull TextView title, @NonNull TagView tags, @NonNull TextView author,
        @NonNull TextView date, @NonNull TextView updateCount) {
        this.root = root;
        this.cover = cover;
        this.avatar = avatar;
        this.title = title;
        this.tags = tags;
        this.author = author;
        this.date = date;
        this.updateCount = updateCount;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Looks up nine children in order; card and frame must exist even though they are discarded
     * after the check.
     */
    @NonNull
    public static TagCardBinding3 bind(@NonNull View parent) {
        // Find all required views by id
        int id = 2131230888;
        CardView card = (CardView) parent.findViewById(2131230888);
        if (card != null) {
            id = 2131230957;
            FrameLayout frame = (FrameLayout) parent.findViewById(2131230957);
            if (frame != null) {
                id = 2131231007;
                ImageView cover = (ImageView) parent.findViewById(2131231007);
                if (cover != null) {
                    id = 2131231066;
                    ImageView avatar = (ImageView) parent.findViewById(2131231066);
                    if (avatar != null) {
                        id = 2131231080;
                        TextView title = (TextView) parent.findViewById(2131231080);
                        if (title != null) {
                            id = 2131231323;
                            TagView tags = (TagView) parent.findViewById(2131231323);
                            if (tags != null) {
                                id = 2131231408;
                                TextView author = (TextView) parent.findViewById(2131231408);
                                if (author != null) {
                                    id = 2131231452;
                                    TextView date = (TextView) parent.findViewById(2131231452);
                                    if (date != null) {
                                        id = 2131231482;
                                        TextView updateCount = (TextView) parent.findViewById(2131231482);
                                        if (updateCount != null) {
                                            // parent must be a ConstraintLayout or this cast
                                            // throws.
                                            return new TagCardBinding3((ConstraintLayout) parent, card, frame,
                                                    cover, avatar, title, tags, author, date, updateCount);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on any missing view; getResourceName converts the id into its resource name for
        // the message.
        String name = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);
    }
}
