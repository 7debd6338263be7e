/*
 * Inflates a settings page and exposes its rows and controls as final fields. inflate looks up
 * sixteen child IDs in a fixed order, throws a NullPointerException naming the first one absent,
 * and casts each found view by its array position into the constructor, which stores them under
 * field names that differ from the parameter names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyraren.comicmanhua.R;

import com.melvitix.tools.widget.RoundImageView;

public final class SettingsBinding implements ViewBinding {
    public final LinearLayout root;
    public final ConstraintLayout item1;
    public final ConstraintLayout item2;
    public final ConstraintLayout item3;
    public final ConstraintLayout item4;
    public final ConstraintLayout item5;
    public final FrameLayout container;
    public final ImageView icon;
    public final RoundImageView avatar;
    public final Switch toggle;
    public final TextView title;
    public final TextView subtitle;
    public final TextView value;
    public final TextView hint;
    public final View divider;

    /**
     * Fields take arguments under other names: frame becomes container, user becomes avatar,
     * fullscreen becomes toggle, and appName, signature, version and cache become title, subtitle,
     * value and hint.
     */
    public SettingsBinding(final LinearLayout root, final ConstraintLayout item1, final ConstraintLayout item2, final ConstraintLayout item3, final ConstraintLayout item4, final ConstraintLayout item5, final FrameLayout frame, final ImageView icon, final ImageView swipeBack, final ImageView screen, final RoundImageView user, final Switch fullscreen, final TextView appName, final TextView signature, final TextView version, final TextView cache, final View divider) {
        this.root = root;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
        this.item4 = item4;
        this.item5 = item5;
        this.container = frame;
        this.icon = icon;
        this.avatar = user;
        this.toggle = fullscreen;
        this.title = appName;
        this.subtitle = signature;
        this.value = version;
        this.hint = cache;
        this.divider = divider;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates the Mine tab's page and binds it.
     */
    public static SettingsBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the page detached; the root must be a
        // LinearLayout or the cast in the return fails with a ClassCastException after every
        // lookup has passed.
        View root = inflater.inflate(R.layout.page_mine, null, false);
        // Every ID listed here is required, swipeBack and screen included; the index of each ID is
        // the slot read in the return, for example v[10] must be the Switch found under toggle.
        int[] ids = {R.id.item1, R.id.item2, R.id.item3, R.id.item4, R.id.item5, R.id.container, R.id.icon,
                R.id.swipeBack, R.id.screen, R.id.avatar, R.id.toggle, R.id.title, R.id.subtitle, R.id.value,
                R.id.hint, R.id.divider};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = root.findViewById(ids[i]);
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(ids[i])));
            }
        }
        return new SettingsBinding((LinearLayout) root, (ConstraintLayout) v[0], (ConstraintLayout) v[1],
                (ConstraintLayout) v[2], (ConstraintLayout) v[3], (ConstraintLayout) v[4], (FrameLayout) v[5],
                (ImageView) v[6], (ImageView) v[7], (ImageView) v[8], (RoundImageView) v[9], (Switch) v[10],
                (TextView) v[11], (TextView) v[12], (TextView) v[13], (TextView) v[14], v[15]);
    }
}
