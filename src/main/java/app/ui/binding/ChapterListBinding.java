/*
 * Groups the views of one list screen under a LinearLayout root so callers reach them as typed
 * final fields. Instances come from the public constructor, which takes views the caller has
 * already found and copies selected ones into fields. getRoot exposes the stored root, and nothing
 * here re-queries the view tree afterwards.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ChapterListBinding implements ViewBinding {
    /**
     * @return The root view of this binding
     */
    @NonNull
    @Override
    public View getRoot() {
        // Returns the instance stored by the constructor, so each call yields the same view object
        // for the life of the binding.
        return rootLayout;
    }
    /**
     *
     * The constant view at the root of this class */
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * The five ConstraintLayout fields are filled from layout1 through layout5 in parameter order,
     * so the order of the constructor arguments alone decides which view each field refers to.
     */
    @NonNull
    public final ConstraintLayout firstLayout;
    @NonNull
    public final ConstraintLayout secondLayout;
    @NonNull
    public final ConstraintLayout thirdLayout;
    @NonNull
    public final ConstraintLayout fourthLayout;
    @NonNull
    public final ConstraintLayout fifthLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout listLayout;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView subText;
    @NonNull
    public final TextView noteText;

    public ChapterListBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout layout1,
                              @NonNull ConstraintLayout layout2, @NonNull ConstraintLayout layout3,
                              @NonNull ConstraintLayout layout4, @NonNull ConstraintLayout layout5,
                              @NonNull FrameLayout frame, @NonNull ImageView image1,
                              @NonNull ImageView image2, @NonNull ImageView image3,
                              @NonNull ImageView image4, @NonNull LinearLayout linearLayout,
                              @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
                              @NonNull TextView text4) {
        this.rootLayout = rootView;
        this.firstLayout = layout1;
        this.secondLayout = layout2;
        this.thirdLayout = layout3;
        this.fourthLayout = layout4;
        this.fifthLayout = layout5;
        this.frameLayout = frame;
        this.imageView = image1;
        this.listLayout = linearLayout;
        // The four text fields take text1 to text4 in order; all share the TextView type, so
        // passing them in the wrong order still compiles and runs.
        this.labelText = text1;
        this.valueText = text2;
        this.subText = text3;
        this.noteText = text4;
    }
}
