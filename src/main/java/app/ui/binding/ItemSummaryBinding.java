package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for a summary item: a frame, an image and three texts.
 */
public final class ItemSummaryBinding implements ViewBinding {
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
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView noteText;

    /**
     * name, comic and time are stored as labelText, valueText and noteText, so the field names do
     * not follow the argument names.
     */
    public ItemSummaryBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
                              @NonNull ImageView image, @NonNull TextView name, @NonNull TextView comic,
                              @NonNull TextView time) {
        this.rootLayout = rootView;
        this.frameLayout = frame;
        this.imageView = image;
        this.labelText = name;
        this.valueText = comic;
        this.noteText = time;
    }
}
