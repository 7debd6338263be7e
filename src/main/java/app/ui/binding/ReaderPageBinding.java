/*
 * Keeps references to a reader page's views: a SpringLayout at the top, several ConstraintLayout
 * panels, images, texts and a divider. It only stores what its constructor receives, so the code
 * creating it is responsible for finding every view and passing it in the declared order. getRoot
 * returns the outer SpringLayout, while nestedLayout is held as its own field apart from root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.RoundImageView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

public final class ReaderPageBinding implements ViewBinding{

    public final SpringLayout root;
    public final ImageView imageOne;
    public final LinearLayout linearLayout;
    public final RoundImageView roundImage;
    public final SpringLayout nestedLayout;
    public final TextView titleText;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;
    public final TextView textSix;
    public final ConstraintLayout topLayout;
    public final ConstraintLayout leftLayout;
    public final ConstraintLayout centerLayout;
    public final ConstraintLayout rightLayout;
    public final ConstraintLayout bottomLayout;
    public final ConstraintLayout panelOne;
    public final ConstraintLayout panelTwo;
    public final ConstraintLayout panelThree;
    public final ConstraintLayout panelFour;
    public final View dividerView;
    /**
     * With ten ConstraintLayout and eleven ImageView parameters in sequence, same-typed arguments
     * can be swapped without a compile error, so the call site must follow this exact order.
     */
    public ReaderPageBinding(
            SpringLayout root
            , ConstraintLayout topConstraint
            , ConstraintLayout leftConstraint
            , ConstraintLayout centerConstraint
            , ConstraintLayout rightConstraint
            , ConstraintLayout bottomConstraint
            , ConstraintLayout panelOne
            , ConstraintLayout panelTwo
            , ConstraintLayout panelThreeConstraint
            , ConstraintLayout leftConstraint2
            , ConstraintLayout rightConstraint2
            , FrameLayout frameLayout
            , ImageView imageOne
            , ImageView imageTwo
            , ImageView imageThree
            , ImageView imageFour
            , ImageView imageFive
            , ImageView imageSix
            , ImageView imageSeven
            , ImageView imageEight
            , ImageView imageNine
            , ImageView imageTen
            , ImageView imageView
            , LinearLayout linearLayout
            , RoundImageView roundImage
            , SpringLayout nestedLayout
            , TextView titleText
            , TextView textOne
            , TextView textTwo
            , TextView textThree
            , TextView textFour
            , TextView textFive
            , TextView textSix
            , View dividerView
    ) {
        this.root = root;
        // The five edge and center layouts map straight across, from topConstraint into topLayout
        // through bottomConstraint into bottomLayout.
        this.topLayout = topConstraint;
        this.leftLayout = leftConstraint;
        this.centerLayout = centerConstraint;
        this.rightLayout = rightConstraint;
        this.bottomLayout = bottomConstraint;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        // panelThree and panelFour take leftConstraint2 and rightConstraint2, the ninth and tenth
        // ConstraintLayout arguments.
        this.panelThree = leftConstraint2;
        this.panelFour = rightConstraint2;
        // imageOne is filled from the imageView parameter, the eleventh ImageView argument.
        this.imageOne = imageView;
        this.linearLayout = linearLayout;
        this.roundImage = roundImage;
        this.nestedLayout = nestedLayout;
        this.titleText = titleText;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.dividerView = dividerView;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
