package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyraren.comicmanhua.R;

/**
 * Binding for item_frame; inflate looks each child up by id and fails on the first one that is
 * missing.
 */
public final class ItemFrameBinding implements ViewBinding {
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
    public final FrameLayout rootLayout;
    /**
     * The view with id : frame2
     */
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * The view with id : coverimg
     */
    @NonNull
    public final ImageView imageView;
    /**
     * The view with id : txt
     */
    @NonNull
    public final TextView textView;

    public ItemFrameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frame,
                            @NonNull ImageView image, @NonNull TextView text) {
        this.rootLayout = rootView;
        this.frameLayout = frame;
        this.imageView = image;
        this.textView = text;
    }

    @NonNull
    public static ItemFrameBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with no parent, so no parent layout params apply and the root is
        // not attached anywhere.
        View root = inflater.inflate(R.layout.item_frame, null, false);
        // id of the view that is checked next; reported when it is missing
        int id = R.id.frame2;
        // Lookups go in the order frame2, coverimg, txt, and id is advanced before each one so the
        // error names the first view that was not found.
        FrameLayout frame = root.findViewById(R.id.frame2);
        if (frame != null) {
            id = R.id.coverimg;
            ImageView image = root.findViewById(R.id.coverimg);
            if (image != null) {
                id = R.id.txt;
                TextView text = root.findViewById(R.id.txt);
                if (text != null) {
                    // The cast holds only while item_frame has a FrameLayout at its root; any
                    // other root type throws ClassCastException.
                    return new ItemFrameBinding((FrameLayout) root, frame, image, text);
                }
            }
        }
        // Reached only when a lookup returns null; the exception names the resource id held at
        // that moment.
        String pattern = "Missing required view with ID: ";
        String name = root.getResources().getResourceName(id);
        throw new NullPointerException(pattern.concat(name));
    }
}
