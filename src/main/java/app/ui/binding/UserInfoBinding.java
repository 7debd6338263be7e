/*
 * Binds a user info block from an already inflated view: bind finds the avatar, its frame, three
 * text views and a divider by ID, throws a NullPointerException naming the first one absent, and
 * stores them with the passed view as root. Fields are final and getRoot returns that
 * LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cyraren.comicmanhua.R;
import com.melvitix.tools.widget.RoundImageView;

public final class UserInfoBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView avatar;
    public final RoundImageView frame;
    public final TextView name;
    public final TextView level;
    public final TextView desc;
    public final View divider;

    public UserInfoBinding(final LinearLayout root, final ImageView avatar, final RoundImageView frame, final TextView name, final TextView level, final TextView desc, final View divider) {
        this.root = root;
        this.avatar = avatar;
        this.frame = frame;
        this.name = name;
        this.level = level;
        this.desc = desc;
        this.divider = divider;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Lookups run in field order, avatar first and divider last, so when both avatar_frame and
     * level are absent only avatar_frame is named.
     */
    public static UserInfoBinding bind(final View rootView) {
        // index holds the ID being reported and is set just before each throw.
        int index = 0;
        // Bind avatar: ImageView
        final ImageView avatar = rootView.findViewById(R.id.avatar);
        if (avatar == null) {
            index = R.id.avatar;
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(index));
        }
        // Bind frame: RoundImageView
        final RoundImageView frame = rootView.findViewById(R.id.avatar_frame);
        // frame is read from avatar_frame as a RoundImageView, an ID separate from avatar.
        if (frame == null) {
            index = R.id.avatar_frame;
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(index));
        }
        // Bind name: TextView
        final TextView name = rootView.findViewById(R.id.name);
        if (name == null) {
            index = R.id.name;
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(index));
        }
        // Bind level: TextView
        final TextView level = rootView.findViewById(R.id.level);
        if (level == null) {
            index = R.id.level;
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(index));
        }
        // Bind desc: TextView
        final TextView desc = rootView.findViewById(R.id.desc);
        if (desc == null) {
            index = R.id.desc;
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(index));
        }
        // Bind divider: View
        final View divider = rootView.findViewById(R.id.divider);
        if (divider == null) {
            index = R.id.divider;
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(index));
        }
        // The cast to LinearLayout runs only after all six lookups succeed, so a missing child is
        // reported before a root of the wrong type, which fails with a ClassCastException.
        return new UserInfoBinding((LinearLayout) rootView, avatar, frame, name, level, desc, divider);
    }
}
