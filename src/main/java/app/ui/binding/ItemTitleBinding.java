package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a title item with a constraint root, an image and two texts.
 */
public final class ItemTitleBinding implements ViewBinding {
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
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * The layout argument is accepted but not stored; only the root is kept as a ConstraintLayout.
     */
    public ItemTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
                            @NonNull ImageView image, @NonNull TextView text1, @NonNull TextView text2) {
        this.rootLayout = rootView;
        this.imageView = image;
        this.titleText = text1;
        this.subtitleText = text2;
    }
}
