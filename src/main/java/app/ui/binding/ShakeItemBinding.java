/*
 * Binds the shake_item layout: a RelativeLayout root with an inner RelativeLayout, an image, two
 * text views and a ShakeView, each kept in a final field. inflate checks seven child ids one after
 * another in nested branches, recording the id it is about to check. When every lookup succeeds it
 * builds the binding; otherwise control falls out of the nesting to a NullPointerException naming
 * the first missing id. getRoot returns the root for the caller to attach.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyraren.comicmanhua.R;
import com.cyraren.comicmanhua.mvvm.view.widget.ShakeView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ShakeItemBinding implements ViewBinding {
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
    public final RelativeLayout rootLayout;
    /**
     * The view with id : child
     */
    @NonNull
    public final RelativeLayout innerLayout;
    /**
     * The view with id : cover_img
     */
    @NonNull
    public final ImageView imageView;
    /**
     * The view with id : tv_label
     */
    @NonNull
    public final TextView titleText;
    /**
     * The view with id : tv_userName
     */
    @NonNull
    public final TextView subtitleText;
    /**
     * The view with id : text_view
     */
    @NonNull
    public final ShakeView shakeView;

    /**
     * Parameters follow the lookup order in inflate; image1, text1, text2 and view go to
     * imageView, titleText, subtitleText and shakeView.
     */
    public ShakeItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout inner,
                            @NonNull ImageView image1, @NonNull ImageView image2,
                            @NonNull LinearLayout linearLayout, @NonNull TextView text1,
                            @NonNull TextView text2, @NonNull ShakeView view) {
        this.rootLayout = rootView;
        this.innerLayout = inner;
        this.imageView = image1;
        this.titleText = text1;
        this.subtitleText = text2;
        this.shakeView = view;
    }

    @NonNull
    public static ShakeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and attachToRoot false leave the root detached for the caller to place.
        View root = inflater.inflate(R.layout.shake_item, null, false);
        // id of the view that is checked next; reported when it is missing
        int id = R.id.child;
        RelativeLayout inner = root.findViewById(R.id.child);
        if (inner != null) {
            id = R.id.cover_img;
            ImageView image1 = root.findViewById(R.id.cover_img);
            if (image1 != null) {
                // The views under edit and frame_load must be present for inflate to succeed; a
                // missing one is reported the same way as any other, so removing either from the
                // layout makes inflate throw.
                id = R.id.edit;
                ImageView image2 = root.findViewById(R.id.edit);
                if (image2 != null) {
                    id = R.id.frame_load;
                    LinearLayout linearLayout = root.findViewById(R.id.frame_load);
                    if (linearLayout != null) {
                        id = R.id.tv_label;
                        TextView text1 = root.findViewById(R.id.tv_label);
                        if (text1 != null) {
                            id = R.id.tv_userName;
                            TextView text2 = root.findViewById(R.id.tv_userName);
                            if (text2 != null) {
                                id = R.id.text_view;
                                ShakeView view = root.findViewById(R.id.text_view);
                                if (view != null) {
                                    // The root cast to RelativeLayout happens only after all seven
                                    // lookups succeed, so a wrong root type shows up as
                                    // ClassCastException, not the missing-view message.
                                    return new ShakeItemBinding((RelativeLayout) root, inner, image1, image2, linearLayout, text1, text2, view);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup skips the remaining branches and lands here with id set to the view that
        // was not found.
        String pattern = "Missing required view with ID: ";
        String name = root.getResources().getResourceName(id);
        throw new NullPointerException(pattern.concat(name));
    }
}
