package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.RatioImageView;

/**
 * Holds an image with a fixed ratio and three text fields under a LinearLayout root.
 */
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

    /**
     * infoLayout is a separate argument, though bind passes the root for both it and root.
     */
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

    /**
     * Looks up four children in order; parent must be a LinearLayout, or the cast to infoLayout
     * throws.
     */
    @NonNull
    public static RatioImageBinding bind(@NonNull View parent) {
        // Find all required views by id
        int id = 2131231007;
        RatioImageView ratioImage = (RatioImageView) parent.findViewById(2131231007);
        if (ratioImage != null) {
            id = 2131231080;
            TextView nameText = (TextView) parent.findViewById(2131231080);
            if (nameText != null) {
                // the root itself serves as the info layout
                LinearLayout infoLayout = (LinearLayout) parent;
                id = 2131231478;
                TextView ageText = (TextView) parent.findViewById(2131231478);
                if (ageText != null) {
                    id = 2131231482;
                    TextView countText = (TextView) parent.findViewById(2131231482);
                    if (countText != null) {
                        // The same view is passed twice, so root and infoLayout refer to one
                        // object.
                        return new RatioImageBinding(infoLayout, ratioImage, nameText, infoLayout, ageText,
                                countText);
                    }
                }
            }
        }
        // id names the first lookup that returned null.
        String name = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);
    }
}
