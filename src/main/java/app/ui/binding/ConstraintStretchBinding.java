/*
 * Binds an existing ConstraintLayout subtree to a plain image, a rounded image, a stretchable text
 * and a title. bind() looks them up one after another, each lookup guarded by the previous one's
 * success. It constructs the binding only when all four exist, and otherwise throws a
 * NullPointerException carrying the resource name of the id that came back null.
 */
package app.ui.binding;

import com.cyraren.comicmanhua.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyraren.comicmanhua.mvvm.view.widget.StretchTextView;
import com.melvitix.tools.widget.RoundImageView;

public final class ConstraintStretchBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView image;
    public final RoundImageView roundImage;
    public final StretchTextView stretchText;
    public final TextView title;
    public ConstraintStretchBinding(ConstraintLayout root,ImageView image, RoundImageView roundImage, StretchTextView stretchText, TextView title) {
        this.root = root;
        this.image = image;
        this.roundImage = roundImage;
        this.stretchText = stretchText;
        this.title = title;
    }
    @Override
    public View getRoot() {
        return root;
    }
    public static ConstraintStretchBinding bind(View parent) {
        // id tracks the view being looked up so a missing one can be named
        int id = R.id.secondImage;
        ImageView image = parent.findViewById(R.id.secondImage);
        if (image != null) {
            id = R.id.roundImage2;
            // The ids here differ from the field names: the rounded image must have id
            // roundImage2, and the view under tvContent must be a StretchTextView or the
            // assignment throws ClassCastException.
            RoundImageView roundImage = parent.findViewById(R.id.roundImage2);
            if (roundImage != null) {
                id = R.id.tvContent;
                StretchTextView stretchText = parent.findViewById(R.id.tvContent);
                if (stretchText != null) {
                    id = R.id.title;
                    TextView title = parent.findViewById(R.id.title);
                    if (title != null) {
                        // parent becomes the root, so bind() must receive the ConstraintLayout
                        // itself and not a wrapper around it.
                        return new ConstraintStretchBinding((ConstraintLayout) parent, image, roundImage, stretchText, title);
                    }
                }
            }
        }
        String name = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);
    }
}
