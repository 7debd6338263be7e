/*
 * Holds final references to a title row's root ConstraintLayout, its title text and a divider
 * view, set once by the constructor; getRoot returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TitleBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView title;
    public final View divider;

    public TitleBinding(final ConstraintLayout root, final TextView title, final View divider) {
        this.root = root;
        this.title = title;
        this.divider = divider;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
