/*
 * Binds a card item on a ConstraintLayout: a cover image, an avatar, a title, a tag view and texts
 * for author, date and an update count. A CardView and a FrameLayout must also exist. bind()
 * checks nine ids in a fixed nested order and constructs the binding only when all are present.
 * Otherwise it throws a NullPointerException that names the first missing id.
 */
package app.ui.binding;

import com.cyraren.comicmanhua.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.tag.TagView;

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
     * Parameters run root, card, frame, cover, avatar, title, tags, author, date, updateCount, an
     * order unlike the field declarations; bind() below passes them in exactly this order.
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

    @NonNull
    public static TagCardBinding3 bind(@NonNull View parent) {
        // Find all required views by id
        int id = R.id.card;
        // card and frame are required just like the displayed views, so a layout without either id
        // fails before any image or text is searched.
        CardView card = parent.findViewById(R.id.card);
        if (card != null) {
            id = R.id.frame;
            FrameLayout frame = parent.findViewById(R.id.frame);
            if (frame != null) {
                id = R.id.ratioImage;
                // cover is the ImageView under ratioImage, title the TextView under nameText and
                // updateCount the TextView under tvTitle; these id-to-field pairs decide what each
                // field refers to.
                ImageView cover = parent.findViewById(R.id.ratioImage);
                if (cover != null) {
                    id = R.id.avatar;
                    ImageView avatar = parent.findViewById(R.id.avatar);
                    if (avatar != null) {
                        id = R.id.nameText;
                        TextView title = parent.findViewById(R.id.nameText);
                        if (title != null) {
                            id = R.id.tags;
                            TagView tags = parent.findViewById(R.id.tags);
                            if (tags != null) {
                                id = R.id.author;
                                TextView author = parent.findViewById(R.id.author);
                                if (author != null) {
                                    id = R.id.date;
                                    // Example: if everything up to author is found but date is
                                    // missing, id was last set to R.id.date, so the message names
                                    // date and tvTitle is never searched.
                                    TextView date = parent.findViewById(R.id.date);
                                    if (date != null) {
                                        id = R.id.tvTitle;
                                        TextView updateCount = parent.findViewById(R.id.tvTitle);
                                        if (updateCount != null) {
                                            // parent must be the ConstraintLayout root itself, and
                                            // this cast happens only after all nine lookups have
                                            // succeeded.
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
        String name = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);
    }
}
