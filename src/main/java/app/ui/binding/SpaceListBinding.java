/*
 * Binds the activity_comic_list layout: a LinearLayout root with a frame, a back image, a
 * SpaceRecyclerView, a SpringLayout and a text view. inflate resolves five ids in order, fails on
 * the first missing one with a NullPointerException naming it, and casts the found views into the
 * constructor. getRoot returns the root for the caller to attach.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyraren.comicmanhua.R;

import com.cyraren.comicmanhua.mvvm.view.widget.SpaceRecyclerView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

public final class SpaceListBinding implements ViewBinding {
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
    public final SpaceRecyclerView recyclerView;
    @NonNull
    public final SpringLayout springLayout;
    @NonNull
    public final TextView textView;

    public SpaceListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame,
                            @NonNull ImageView image, @NonNull SpaceRecyclerView recycler,
                            @NonNull SpringLayout spring, @NonNull TextView text) {
        this.rootLayout = rootView;
        this.frameLayout = frame;
        this.imageView = image;
        this.recyclerView = recycler;
        this.springLayout = spring;
        this.textView = text;
    }

    public static SpaceListBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_comic_list, null, false);
        // The imageView field is looked up under the iv_back id at index 1, so the id name and the
        // field name differ.
        int[] ids = {R.id.frameLayout, R.id.iv_back, R.id.recyclerView, R.id.springLayout, R.id.textView};
        View[] v = new View[ids.length];
        // Checking stops at the first null, so only one missing id is reported even if several are
        // absent.
        for (int i = 0; i < ids.length; i++) {
            v[i] = root.findViewById(ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // Each cast must match the layout's declared class at that index; a mismatch throws
        // ClassCastException after all the lookups have passed.
        return new SpaceListBinding((LinearLayout) root, (FrameLayout) v[0], (ImageView) v[1], (SpaceRecyclerView) v[2], (SpringLayout) v[3], (TextView) v[4]);
    }
}
