/*
 * Holds the views of a search bar: the text input, clear and search icons, three rows, a frame and
 * two texts. Instances are built through the constructor, which stores the given views; getRoot
 * returns the ConstraintLayout passed first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SearchBarBinding implements ViewBinding{

    public final ConstraintLayout root;
    public final EditText searchInput;
    public final ImageView clearImage;
    public final ImageView searchImage;
    public final LinearLayout linearOne;
    public final LinearLayout linearTwo;
    public final LinearLayout linearThree;
    public final FrameLayout frameLayout;
    public final TextView cancelText;
    public final TextView hintText;
    /**
     * root and mainLayout are both ConstraintLayout, so passing them in the wrong order still
     * compiles but changes what getRoot returns.
     */
    public SearchBarBinding(
            ConstraintLayout root
            , ConstraintLayout mainLayout
            , EditText searchInput
            , FrameLayout frameLayout
            , ImageView clearImage
            , ImageView searchImage
            , LinearLayout linearOne
            , LinearLayout linearTwo
            , LinearLayout linearThree
            , TextView textView1
            , TextView cancelText
            , TextView hintText
    ) {
        this.root = root;
        // Held as an EditText, so callers read and clear the query through this field directly.
        this.searchInput = searchInput;
        this.frameLayout = frameLayout;
        this.clearImage = clearImage;
        this.searchImage = searchImage;
        this.linearOne = linearOne;
        this.linearTwo = linearTwo;
        this.linearThree = linearThree;
        this.cancelText = cancelText;
        this.hintText = hintText;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
