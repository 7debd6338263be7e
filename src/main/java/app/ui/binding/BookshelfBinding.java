/*
 * Holds typed references to the views of the activity_main layout so callers can use them without
 * repeated findViewById calls. The static inflate builds the view tree, looks up each required
 * child by id, and passes the results to the constructor, which keeps them in final fields.
 * getRoot hands back the layout's root for the caller to attach. A missing child stops
 * construction with a NullPointerException that names the resource id that was not found.
 */
package app.ui.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyraren.comicmanhua.R;

import com.cyraren.comicmanhua.mvvm.view.widget.OpenBookView;
import com.melvitix.tools.widget.BottomNavigationBar;

public final class BookshelfBinding implements ViewBinding {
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
    public final RelativeLayout rootLayout;
    @NonNull
    public final BottomNavigationBar bottomBar;
    @NonNull
    public final OpenBookView bookView;
    @NonNull
    public final RelativeLayout contentLayout;

    public BookshelfBinding(@NonNull RelativeLayout rootView,
                            @NonNull BottomNavigationBar bottomBar,
                            @NonNull FrameLayout container, @NonNull OpenBookView bookView,
                            @NonNull RelativeLayout contentLayout) {
        this.rootLayout = rootView;
        this.bottomBar = bottomBar;
        this.bookView = bookView;
        this.contentLayout = contentLayout;
    }

    /**
     * Inflates the main screen and binds it.
     */
    @NonNull
    public static BookshelfBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the root detached, so the caller must
        // attach it; the root has no parent to build LayoutParams from.
        View root = inflater.inflate(R.layout.activity_main, null, false);
        int id;
        // Each step writes its id into id before the lookup, so a break jumps past the return to
        // the throw with the first missing view's id; the only normal exit is the return at the
        // end of the block.
        missingId: {
            id = R.id.bottomBar;
            BottomNavigationBar bottomBar = root.findViewById(id);
            if (bottomBar == null) {
                break missingId;
            }
            id = R.id.fl;
            FrameLayout container = root.findViewById(id);
            if (container == null) {
                break missingId;
            }
            id = R.id.bookView;
            OpenBookView bookView = root.findViewById(id);
            if (bookView == null) {
                break missingId;
            }
            id = R.id.contentLayout;
            RelativeLayout contentLayout = root.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the inflated root is not a RelativeLayout, so
            // the layout's root element and this cast must change together.
            return new BookshelfBinding((RelativeLayout) root, bottomBar, container, bookView, contentLayout);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // shows a readable id rather than an integer.
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(id)));
    }
}
