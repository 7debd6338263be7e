/*
 * Holds a toolbar row's LinearLayout root with a FrameLayout and an ImageView; getRoot returns the
 * root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ToolbarBinding implements ViewBinding{

    public final LinearLayout root;
    public final FrameLayout frameOne;
    public final ImageView imageView;
    /**
     * frameOne is filled from the first of the two FrameLayout arguments.
     */
    public ToolbarBinding(LinearLayout root, FrameLayout frameOne, FrameLayout frameTwo, ImageView imageView) {
        this.root = root;
        this.frameOne = frameOne;
        this.imageView = imageView;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
