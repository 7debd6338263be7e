package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyraren.comicmanhua.R;

/**
 * Binding for an item with a flag image and three texts, filled from txt_name, txt_comic_name and
 * txt_time.
 */
public final class ItemTripleTextBinding implements ViewBinding {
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
    /**
     * The view with id : flag
     */
    @NonNull
    public final ImageView imageView;
    /**
     * The view with id : txt_name
     */
    @NonNull
    public final TextView textView;
    /**
     * The view with id : txt_comic_name
     */
    @NonNull
    public final TextView textView1;
    /**
     * The view with id : txt_time
     */
    @NonNull
    public final TextView textView2;

    public ItemTripleTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
                                 @NonNull TextView textView, @NonNull TextView textView1,
                                 @NonNull TextView textView2) {
        this.rootLayout = rootView;
        this.imageView = imageView;
        this.textView = textView;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    /**
     * Looks up flag, then txt_name, then txt_comic_name, then txt_time; the first null stops the
     * chain.
     */
    @NonNull
    public static ItemTripleTextBinding bind(@NonNull View rootView) {
        // id of the view that is checked next; reported when it is missing
        int id = R.id.flag;
        ImageView imageView = rootView.findViewById(R.id.flag);
        if (imageView != null) {
            // Each id is assigned before its lookup so that the exception names the view that
            // failed.
            id = R.id.txt_name;
            TextView textView = rootView.findViewById(R.id.txt_name);
            if (textView != null) {
                id = R.id.txt_comic_name;
                TextView textView1 = rootView.findViewById(R.id.txt_comic_name);
                if (textView1 != null) {
                    id = R.id.txt_time;
                    TextView textView2 = rootView.findViewById(R.id.txt_time);
                    if (textView2 != null) {
                        // Requires the bound root to be a ConstraintLayout, or the cast throws.
                        return new ItemTripleTextBinding((ConstraintLayout) rootView, imageView, textView, textView1, textView2);
                    }
                }
            }
        }
        // getResourceName throws its own exception if id is not a valid resource.
        String pattern = "Missing required view with ID: ";
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException(pattern.concat(name));
    }
}
