/*
 * Holds final references to a header laid out in a ConstraintLayout: its icon and cover images and
 * the name, subtitle, time, tag and count texts. The constructor assigns them once and getRoot
 * returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class HeaderBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final ImageView cover;
    public final TextView name;
    public final TextView subtitle;
    public final TextView time;
    public final TextView tag;
    public final TextView count;

    /**
     * Each field receives the argument of the same name, unchanged and without null checks.
     */
    public HeaderBinding(final ConstraintLayout root, final View iconCenter, final ImageView icon, final ImageView cover, final Group group, final Guideline guideline, final ImageView likeIcon, final LinearLayout containerUser, final TextView name, final TextView subtitle, final TextView time, final TextView tag, final View userInfo, final TextView count) {
        this.root = root;
        this.icon = icon;
        this.cover = cover;
        this.name = name;
        this.subtitle = subtitle;
        this.time = time;
        this.tag = tag;
        this.count = count;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
