package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.RoundImageView;
import com.melvitix.tools.widget.tag.TagView;

/**
 * Holds the views of one comic card layout; every field is assigned once in the constructor and is
 * never null.
 */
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

    /**
     * Each argument lands in the field of the same position; number, score and time go into
     * countText, ratingText and dateText.
     */
    public ComicCardBinding2(@NonNull LinearLayout rootView,
                             @NonNull ConstraintLayout container, @NonNull ImageView imageView,
                             @NonNull ImageView thumb, @NonNull ImageView badge,
                             @NonNull RoundImageView coverImage, @NonNull TagView tagView,
                             @NonNull TextView title, @NonNull TextView author, @NonNull TextView info,
                             @NonNull TextView number, @NonNull TextView score, @NonNull TextView time) {
        // The root passed here is what getRoot returns, so it must be the outermost view of the
        // inflated layout.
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
}
