/*
 * Holds final references to the views of a banner screen, with its grid section kept as a nested
 * ImageTextGridBinding, so callers reach each child without repeated lookups. Instances come only
 * from the constructor, which stores each argument unchanged in the field of the same name, and
 * getRoot hands the outer FrameLayout to code that works with any ViewBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.banner.BannerBackdropView;
import com.melvitix.tools.widget.banner.BannerSubscript;
import com.melvitix.tools.widget.banner.IndicatorView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;

public final class BannerBinding implements ViewBinding {
    public final FrameLayout root;
    public final BannerSubscript subscript;
    public final BannerBackdropView backdrop;
    public final ConstraintLayout content;
    /**
     * This field holds another binding object, not a view.
     */
    public final ImageTextGridBinding grid;
    public final IndicatorView indicator;
    public final RecyclerView list;
    public final SpringLayout spring;
    public final SpringScrollView scroll;
    public final View empty;

    /**
     * Arguments are stored in the order given with no null checks, so a null passed for any view
     * stays null in its field.
     */
    public BannerBinding(final FrameLayout root, final BannerSubscript subscript, final BannerBackdropView backdrop, final ConstraintLayout content, final ImageTextGridBinding grid, final IndicatorView indicator, final RecyclerView list, final SpringLayout spring, final SpringScrollView scroll, final View empty) {
        this.root = root;
        this.subscript = subscript;
        this.backdrop = backdrop;
        this.content = content;
        this.grid = grid;
        this.indicator = indicator;
        this.list = list;
        this.spring = spring;
        this.scroll = scroll;
        this.empty = empty;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
