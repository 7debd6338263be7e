/*
 * Binds the views of an inflated layout to final fields, either through a constructor that
 * receives them already found or through inflate, which builds the tree and looks them up itself.
 * inflate collects the views by id into an array and passes them to the constructor by index, so
 * the id array order and the parameter order must line up. A missing view stops construction with
 * a NullPointerException naming the resource, rather than leaving a null field. getRoot returns
 * the ConstraintLayout at the top of the inflated tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyraren.comicmanhua.R;

import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;

public final class DetailScrollBinding implements ViewBinding{

    public final ConstraintLayout root;
    public final FrameLayout frameOne;
    public final FrameLayout frameTwo;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    public final TextView titleText;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final ConstraintLayout layoutOne;
    public final ConstraintLayout layoutTwo;
    public final ConstraintLayout layoutThree;
    public final ConstraintLayout layoutFour;
    public final SpringScrollView scrollView;
    public final RecyclerView listOne;
    public final RecyclerView listTwo;
    public final SpringLayout springLayout;
    public DetailScrollBinding(
            ConstraintLayout root
            , FrameLayout frameOne
            , ConstraintLayout layoutOne
            , ConstraintLayout layoutTwo
            , FrameLayout frameTwo
            , ImageView imageView2
            , ImageView imageOne
            , ImageView imageTwo
            , ImageView imageThree
            , ConstraintLayout layoutThree
            , ConstraintLayout layoutFour
            , SpringScrollView scrollView
            , RecyclerView listOne
            , RecyclerView listTwo
            , SpringLayout springLayout
            , RelativeLayout relativeOne
            , RelativeLayout relativeTwo
            , TextView titleText
            , TextView titleText2
            , TextView authorText
            , TextView statusText
            , TextView textThree
            , TextView textFour
            , TextView textFive
    ) {
        this.root = root;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.titleText = titleText;
        // textOne and textTwo are filled from the authorText and statusText parameters, the
        // nineteenth and twentieth after root.
        this.textOne = authorText;
        this.textTwo = statusText;
        this.textThree = textThree;
        this.textFour = textFour;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.scrollView = scrollView;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.springLayout = springLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static DetailScrollBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the returned tree sits in no hierarchy
        // yet; the caller must add getRoot to one.
        View root = inflater.inflate(R.layout.fragment_welfare, null, false);
        // Twenty-three ids, one per constructor parameter after root; index i here becomes v[i]
        // below, e.g. R.id.iv_cancel at index 5 lands in the imageOne parameter and R.id.textOne
        // at index 18 in authorText, which fills the textOne field.
        int[] ids = {R.id.frameOne, R.id.layoutOne, R.id.layoutTwo, R.id.frameTwo, R.id.imageView2, R.id.iv_cancel, R.id.titleage, R.id.imageThree, R.id.layoutThree, R.id.layoutFour, R.id.scrollView, R.id.listOne, R.id.listTwo, R.id.springLayout, R.id.relativeOne, R.id.relativeTwo, R.id.titleText, R.id.titleText2, R.id.textOne, R.id.textTwo, R.id.textThree, R.id.textFour, R.id.textFive};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = root.findViewById(ids[i]);
            // Checked before any cast, so the first missing id aborts the loop and its resource
            // name from getResourceName goes into the message.
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // Each cast must match the view's real class in the layout; a mismatch throws
        // ClassCastException here, after every lookup has already succeeded.
        return new DetailScrollBinding((ConstraintLayout) root, (FrameLayout) v[0], (ConstraintLayout) v[1], (ConstraintLayout) v[2], (FrameLayout) v[3], (ImageView) v[4], (ImageView) v[5], (ImageView) v[6], (ImageView) v[7], (ConstraintLayout) v[8], (ConstraintLayout) v[9], (SpringScrollView) v[10], (RecyclerView) v[11], (RecyclerView) v[12], (SpringLayout) v[13], (RelativeLayout) v[14], (RelativeLayout) v[15], (TextView) v[16], (TextView) v[17], (TextView) v[18], (TextView) v[19], (TextView) v[20], (TextView) v[21], (TextView) v[22]);
    }
}
