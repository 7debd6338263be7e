/*
 * Holds the views of a comment list screen in final fields: a RelativeLayout root, two images, two
 * texts, four rows, two lists, a scroll view and a SpringLayout. The constructor only stores what
 * it receives, so callers find the views and pass them in order; getRoot returns the
 * RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyraren.comicmanhua.mvvm.view.widget.SpaceRecyclerView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;

public final class CommentListBinding implements ViewBinding {

    public final RelativeLayout root;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final TextView subtitleText;
    public final TextView titleText;
    public final LinearLayout rowOne;
    public final LinearLayout rowTwo;
    public final LinearLayout rowThree;
    public final LinearLayout rowFour;
    public final RecyclerView gridView;
    /**
     * Typed as SpaceRecyclerView, so callers get that subclass without casting, while gridView
     * stays a plain RecyclerView.
     */
    public final SpaceRecyclerView listView;
    public final SpringScrollView scrollView;
    public final SpringLayout springLayout;
    public CommentListBinding(
            RelativeLayout root
            , ImageView imageView2
            , ImageView imageView1
            , LinearLayout commentLayout
            , LinearLayout articleLayout
            , LinearLayout outerLayout
            , LinearLayout layoutFour
            , SpringScrollView scrollView
            , SpaceRecyclerView listView
            , RecyclerView gridView
            , SpringLayout springLayout
            , TextView spareText1
            , TextView titleText
            , TextView subtitleText
            , ImageView imageView3
    ) {
        this.root = root;
        // The four LinearLayout arguments go to rowOne through rowFour in order, so rowOne is
        // commentLayout and rowThree is outerLayout.
        this.rowOne = commentLayout;
        this.rowTwo = articleLayout;
        this.rowThree = outerLayout;
        this.rowFour = layoutFour;
        this.scrollView = scrollView;
        this.listView = listView;
        this.gridView = gridView;
        this.springLayout = springLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // imageOne is filled from imageView1 and imageTwo from imageView3.
        this.imageOne = imageView1;
        this.imageTwo = imageView3;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
