package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cyraren.comicmanhua.mvvm.view.widget.PercentView;

/**
 * Holds the views of one progress layout; every field is fixed at construction.
 */
public final class ProgressBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextView label;
    public final PercentView percent;
    public final TextView value;
    public final TextView unit;
    public final TextView hint;
    public final TextView start;
    public final TextView end;
    public final View divider;

    /**
     * Arguments are stored in order, one per field, so the parameter order must match the field
     * meaning.
     */
    public ProgressBinding(final FrameLayout root, final TextView label, final PercentView percent, final TextView value, final TextView unit, final TextView hint, final TextView start, final TextView end, final View divider) {
        this.root = root;
        this.label = label;
        this.percent = percent;
        this.value = value;
        this.unit = unit;
        this.hint = hint;
        this.start = start;
        this.end = end;
        this.divider = divider;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
