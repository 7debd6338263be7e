/*
 * Binds an existing card view tree, given as rootView, to typed fields: a RatioImageView cover,
 * label and name and time texts, and a TagView. bind checks each child id in turn, recording the
 * id it is about to check so a failure can name it. The root is cast to LinearLayout and serves as
 * both rootLayout and linearLayout. A missing child ends bind with a NullPointerException naming
 * that id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyraren.comicmanhua.R;
import com.melvitix.tools.widget.RatioImageView;
import com.melvitix.tools.widget.tag.TagView;

public final class RatioCardBinding implements ViewBinding {
    /**
     * @return The root view of this binding
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
    /**
     *
     * The constant view at the root of this class */
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * The view with id : coverimg
     */
    @NonNull
    public final RatioImageView ratioImage;
    /**
     * The view with id : label
     */
    @NonNull
    public final TextView textView;
    @NonNull
    public final LinearLayout linearLayout;
    /**
     * The view with id : tag_layout
     */
    @NonNull
    public final TagView tagView;
    /**
     * The view with id : txt_name
     */
    @NonNull
    public final TextView textView1;
    /**
     * The view with id : txt_time
     */
    @NonNull
    public final TextView textView2;

    public RatioCardBinding(@NonNull LinearLayout rootView, @NonNull RatioImageView coverimg,
                            @NonNull TextView label, @NonNull LinearLayout layout,
                            @NonNull TagView tagLayout, @NonNull TextView txtName,
                            @NonNull TextView txtTime) {
        this.rootLayout = rootView;
        this.ratioImage = coverimg;
        this.textView = label;
        this.linearLayout = layout;
        this.tagView = tagLayout;
        this.textView1 = txtName;
        this.textView2 = txtTime;
    }

    /**
     * Unlike inflate, this takes a view tree that already exists and creates nothing, so it can
     * run on any view whose layout holds these ids.
     */
    @NonNull
    public static RatioCardBinding bind(@NonNull View rootView) {
        // id of the view that is checked next; reported when it is missing
        int id = R.id.coverimg;
        RatioImageView coverimg = rootView.findViewById(R.id.coverimg);
        if (coverimg != null) {
            id = R.id.label;
            TextView label = rootView.findViewById(R.id.label);
            if (label != null) {
                // The cast happens only after coverimg and label are found, so a root that is not
                // a LinearLayout throws ClassCastException only once both lookups succeed.
                LinearLayout root = (LinearLayout) rootView;
                id = R.id.tag_layout;
                TagView tagLayout = rootView.findViewById(R.id.tag_layout);
                if (tagLayout != null) {
                    id = R.id.txt_name;
                    TextView txtName = rootView.findViewById(R.id.txt_name);
                    if (txtName != null) {
                        id = R.id.txt_time;
                        TextView txtTime = rootView.findViewById(R.id.txt_time);
                        if (txtTime != null) {
                            // root is passed as both rootView and layout, so linearLayout refers
                            // to the same object as rootLayout.
                            return new RatioCardBinding(root, coverimg, label, root, tagLayout, txtName, txtTime);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds that lookup's id because each
        // step assigns id before it searches.
        String pattern = "Missing required view with ID: ";
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException(pattern.concat(name));
    }
}
