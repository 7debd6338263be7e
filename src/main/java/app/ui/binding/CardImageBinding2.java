package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds two images, a content row and a label inside a CardView root.
 */
public final class CardImageBinding2 implements ViewBinding {
    @NonNull
    public final CardView root;

    @NonNull
    public final ImageView imageLeft;

    @NonNull
    public final ImageView imageRight;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final TextView textLabel;

    public CardImageBinding2(@NonNull CardView root, @NonNull ImageView imageLeft, @NonNull ImageView imageRight,
            @NonNull LinearLayout layoutContent, @NonNull TextView textLabel) {
        this.root = root;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.layoutContent = layoutContent;
        this.textLabel = textLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Looks up four children in order and fails on the first absent one; parent must be a CardView
     * for the final cast.
     */
    @NonNull
    public static CardImageBinding2 bind(@NonNull View parent) {
        // Find all required views by id
        int id = 2131231007;
        ImageView imageLeft = (ImageView) parent.findViewById(2131231007);
        if (imageLeft != null) {
            id = 2131231039;
            ImageView imageRight = (ImageView) parent.findViewById(2131231039);
            if (imageRight != null) {
                id = 2131231104;
                LinearLayout layoutContent = (LinearLayout) parent.findViewById(2131231104);
                if (layoutContent != null) {
                    id = 2131231395;
                    TextView textLabel = (TextView) parent.findViewById(2131231395);
                    if (textLabel != null) {
                        return new CardImageBinding2((CardView) parent, imageLeft, imageRight, layoutContent,
                                textLabel);
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        String name = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);
    }
}
