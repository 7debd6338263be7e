/*
 * Holds one FrameLayout root together with an image, a LinearLayout and a text view as typed final
 * fields. A caller builds it through the public constructor from views it has already found, and
 * getRoot returns the stored root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemIconBinding implements ViewBinding {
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
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView textView;

    public ItemIconBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView,
                           @NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootLayout = rootView;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.textView = textView;
    }
}
