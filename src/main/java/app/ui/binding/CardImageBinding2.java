/*
 * Wraps an already-inflated card and its four required children as final typed fields. bind()
 * searches the given view's subtree for each child id in turn. It returns on full success and
 * otherwise throws a NullPointerException naming the first id not found. It inflates nothing, so
 * the view passed in must already contain the whole layout.
 */
package app.ui.binding;

import com.cyraren.comicmanhua.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardImageBinding2 implements ViewBinding {
    @NonNull
    public final CardView root;

    @NonNull
    public final ImageView imageLeft;

    @NonNull
    public final ImageView imageRight;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final TextView textLabel;

    public CardImageBinding2(@NonNull CardView root, @NonNull ImageView imageLeft, @NonNull ImageView imageRight,
            @NonNull LinearLayout layoutContent, @NonNull TextView textLabel) {
        this.root = root;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.layoutContent = layoutContent;
        this.textLabel = textLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * parent is expected to be the card itself, because it becomes the CardView root; passing a
     * container that only holds the card throws ClassCastException, and only after every child has
     * been found.
     */
    @NonNull
    public static CardImageBinding2 bind(@NonNull View parent) {
        // Find all required views by id
        int id = R.id.ratioImage;
        // imageLeft is looked up under ratioImage rather than an id matching its name, so this
        // mapping decides which XML view fills the field; a view with that id that is not an
        // ImageView fails the implicit cast on assignment.
        ImageView imageLeft = parent.findViewById(R.id.ratioImage);
        if (imageLeft != null) {
            id = R.id.imageRight;
            ImageView imageRight = parent.findViewById(R.id.imageRight);
            if (imageRight != null) {
                id = R.id.ll;
                LinearLayout layoutContent = parent.findViewById(R.id.ll);
                if (layoutContent != null) {
                    id = R.id.textLabel;
                    TextView textLabel = parent.findViewById(R.id.textLabel);
                    if (textLabel != null) {
                        return new CardImageBinding2((CardView) parent, imageLeft, imageRight, layoutContent,
                                textLabel);
                    }
                }
            }
        }
        String name = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);
    }
}
