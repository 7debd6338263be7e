/*
 * Binds an existing LinearLayout that holds a ratio-sized image and three texts. bind() looks up
 * the image, name, age and count views in turn. It uses the passed view itself as the info layout
 * instead of searching for one, and throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import com.cyraren.comicmanhua.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.RatioImageView;

public final class RatioImageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView ageText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final RatioImageView ratioImage;

    public RatioImageBinding(@NonNull LinearLayout root, @NonNull RatioImageView ratioImage,
            @NonNull TextView nameText, @NonNull LinearLayout infoLayout,
            @NonNull TextView ageText, @NonNull TextView countText) {
        this.root = root;
        this.ratioImage = ratioImage;
        this.nameText = nameText;
        this.infoLayout = infoLayout;
        this.ageText = ageText;
        this.countText = countText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static RatioImageBinding bind(@NonNull View parent) {
        // Find all required views by id
        int id = R.id.ratioImage;
        // The view with id ratioImage must be a RatioImageView, not merely an ImageView, or the
        // assignment throws ClassCastException.
        RatioImageView ratioImage = parent.findViewById(R.id.ratioImage);
        if (ratioImage != null) {
            id = R.id.nameText;
            TextView nameText = parent.findViewById(R.id.nameText);
            if (nameText != null) {
                // the root itself serves as the info layout
                LinearLayout infoLayout = (LinearLayout) parent;
                // The cast just above runs before ageText and tvTitle are searched. A parent that
                // is not a LinearLayout therefore fails with ClassCastException even when later
                // views are missing, and id is never pointed at the info layout because no lookup
                // happens for it.
                id = R.id.ageText;
                TextView ageText = parent.findViewById(R.id.ageText);
                if (ageText != null) {
                    id = R.id.tvTitle;
                    // countText is whichever TextView carries the id tvTitle.
                    TextView countText = parent.findViewById(R.id.tvTitle);
                    if (countText != null) {
                        // infoLayout is passed both as root and as infoLayout, so binding.root and
                        // binding.infoLayout are the same object, and a change made through one
                        // shows through the other.
                        return new RatioImageBinding(infoLayout, ratioImage, nameText, infoLayout, ageText,
                                countText);
                    }
                }
            }
        }
        String name = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);
    }
}
