/*
 * Carries references to a ranking item's views and has no lookup method, so a caller must find
 * each view and pass it to the constructor. getRoot returns the ConstraintLayout passed first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemRankBinding implements ViewBinding{

    public final ConstraintLayout root;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final LinearLayout infoLayout;
    public final TextView nameText;
    public final TextView valueText;
    public final TextView labelText;
    public final TextView hintText;
    /**
     * Several ImageView parameters in a row share a type, so position alone ties each argument to
     * a field; imageOne and imageTwo take the second and third ImageView arguments.
     */
    public ItemRankBinding(ConstraintLayout root
            , ImageView imageView
            , ImageView imageOne
            , ImageView imageTwo
            , ImageView badgeImage
            , LinearLayout infoLayout
            , TextView typeText
            , ImageView statusImage
            , ImageView favoriteImage
            , ImageView followImage
            , TextView nameText
            , TextView valueText
            , TextView labelText
            , TextView hintText
    ) {
        this.root = root;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.infoLayout = infoLayout;
        this.nameText = nameText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.hintText = hintText;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
