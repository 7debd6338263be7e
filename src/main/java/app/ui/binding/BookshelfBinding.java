package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyraren.comicmanhua.mvvm.view.widget.OpenBookView;
import com.melvitix.tools.widget.BottomNavigationBar;

/**
 * Binding for the bookshelf screen with a relative root, bottom bar, open-book view and content
 * area.
 */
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

    /**
     * The container argument is accepted but stored nowhere, so no field exposes it.
     */
    public BookshelfBinding(@NonNull RelativeLayout rootView,
                            @NonNull BottomNavigationBar bottomBar,
                            @NonNull FrameLayout container, @NonNull OpenBookView bookView,
                            @NonNull RelativeLayout contentLayout) {
        this.rootLayout = rootView;
        this.bottomBar = bottomBar;
        this.bookView = bookView;
        this.contentLayout = contentLayout;
    }
}
