/*
 * Holds a single CardView and returns it from getRoot, so the card itself is the whole bound view
 * tree.
 */
package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardItemBinding2 implements ViewBinding{
    public final CardView root;
    public CardItemBinding2(CardView root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

}
