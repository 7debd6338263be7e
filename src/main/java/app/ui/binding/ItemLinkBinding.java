package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyraren.comicmanhua.R;

/**
 * Binding for a link item whose root LinearLayout also serves as the linearLayout field.
 */
public final class ItemLinkBinding implements ViewBinding {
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
    /**
     * The view with id : coverimg
     */
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout linearLayout;
    /**
     * The view with id : txt
     */
    @NonNull
    public final TextView textView;

    public ItemLinkBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
                           @NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootLayout = rootView;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.textView = textView;
    }

    @NonNull
    public static ItemLinkBinding bind(@NonNull View rootView) {
        // id of the view that is checked next; reported when it is missing
        int id = R.id.coverimg;
        ImageView imageView = rootView.findViewById(R.id.coverimg);
        if (imageView != null) {
            // The cast runs only after coverimg is found and assumes the root is a LinearLayout.
            LinearLayout root = (LinearLayout) rootView;
            TextView txt = rootView.findViewById(R.id.txt);
            if (txt != null) {
                // root is passed twice, so rootLayout and linearLayout are the same object.
                return new ItemLinkBinding(root, imageView, root, txt);
            }
            // Unlike the other binders, id is set only after the txt lookup fails, but it still
            // names the view that was missing.
            id = R.id.txt;
        }
        String pattern = "Missing required view with ID: ";
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException(pattern.concat(name));
    }
}
