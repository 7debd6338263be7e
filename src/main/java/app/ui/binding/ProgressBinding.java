/*
 * Inflates a dialog layout and wraps its root FrameLayout and eight child views in final fields.
 * inflate finds each child by ID in a fixed order, fails on the first one absent, and then casts
 * the found views by array position into the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cyraren.comicmanhua.R;

import com.cyraren.comicmanhua.mvvm.view.widget.PercentView;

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

    /**
     * Inflates the update dialog and binds it.
     */
    public static ProgressBinding inflate(LayoutInflater inflater) {
        // Passing a null parent with attachToRoot false leaves the inflated view detached, so the
        // caller must add it to a window or parent itself; the root must be a FrameLayout or the
        // cast in the return fails.
        View root = inflater.inflate(R.layout.dialog_version, null, false);
        // Positions in this array fix the casts below: index 0 becomes label, 1 percent, and so on
        // through 7 divider, so reordering or inserting an ID needs the matching change in the
        // constructor call.
        int[] ids = {R.id.label, R.id.percent, R.id.value, R.id.unit, R.id.hint, R.id.start, R.id.end, R.id.divider};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = root.findViewById(ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(ids[i])));
            }
        }
        return new ProgressBinding((FrameLayout) root, (TextView) views[0], (PercentView) views[1],
                (TextView) views[2], (TextView) views[3], (TextView) views[4], (TextView) views[5],
                (TextView) views[6], views[7]);
    }
}
