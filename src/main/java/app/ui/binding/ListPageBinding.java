/*
 * Inflates a full page and exposes typed references to its search field, buttons, layouts, a
 * nested scroll view, three lists, a spring layout, a tag view and a title. inflate() requires
 * sixteen child ids and searches them in array order through a parallel-array lookup. The first
 * missing id aborts with its resource name, and the found views go to the constructor cast by
 * array index. The id array and the constructor parameters must keep the same positional order for
 * those casts to line up.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyraren.comicmanhua.R;

import com.cyraren.comicmanhua.mvvm.view.widget.SpaceRecyclerView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.tag.TagView;

public final class ListPageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView moreButton;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final SpaceRecyclerView spaceList;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView secondList;

    @NonNull
    public final SpringLayout springLayout;

    @NonNull
    public final TagView tagView;

    @NonNull
    public final TextView titleText;

    /**
     * Takes the root plus sixteen views in the same order as the id array in inflate(); the third
     * view, image, corresponds to ivSearchClear.
     */
    public ListPageBinding(@NonNull LinearLayout root, @NonNull EditText searchInput,
        @NonNull FrameLayout frame, @NonNull ImageView image, @NonNull ImageView backButton,
        @NonNull ImageView moreButton, @NonNull LinearLayout contentLayout,
        @NonNull LinearLayout footerLayout, @NonNull LinearLayout headerLayout,
        @NonNull LinearLayout emptyLayout, @NonNull NestedScrollView scrollView,
        @NonNull SpaceRecyclerView spaceList, @NonNull RecyclerView recyclerView,
        @NonNull RecyclerView secondList, @NonNull SpringLayout springLayout,
        @NonNull TagView tagView, @NonNull TextView titleText) {
        this.root = root;
        this.searchInput = searchInput;
        this.frame = frame;
        this.backButton = backButton;
        this.moreButton = moreButton;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.emptyLayout = emptyLayout;
        this.scrollView = scrollView;
        this.spaceList = spaceList;
        this.recyclerView = recyclerView;
        this.secondList = secondList;
        this.springLayout = springLayout;
        this.tagView = tagView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    public static ListPageBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root's own layout_* attributes are not applied until the
        // caller attaches it.
        View root = inflater.inflate(R.layout.activity_search, null, false);
        // Positions matter: index 2 is ivSearchClear and feeds the image parameter, index 10 must
        // be a SpaceRecyclerView, index 13 a SpringLayout and index 14 a TagView. Appending ids
        // leaves the casts intact, but inserting one shifts every later cast in the return
        // statement.
        int[] ids = {R.id.searchInput, R.id.frame, R.id.ivSearchClear, R.id.backButton, R.id.moreButton, R.id.contentLayout, R.id.footerLayout, R.id.headerLayout, R.id.emptyLayout, R.id.scrollView, R.id.spaceList, R.id.recyclerView, R.id.secondList, R.id.springLayout, R.id.tagView, R.id.titleText};
        View[] v = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            v[i] = root.findViewById(ids[i]);
            // Example: if the page lacks emptyLayout, indices 0 to 7 are found and i reaches 8.
            // The message names emptyLayout, and scrollView and the later ids are never checked.
            if (v[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // A view whose id matches but whose class does not, such as a plain RecyclerView under
        // spaceList, passes the null check and fails here with ClassCastException.
        return new ListPageBinding((LinearLayout) root, (EditText) v[0], (FrameLayout) v[1], (ImageView) v[2], (ImageView) v[3], (ImageView) v[4], (LinearLayout) v[5], (LinearLayout) v[6], (LinearLayout) v[7], (LinearLayout) v[8], (NestedScrollView) v[9], (SpaceRecyclerView) v[10], (RecyclerView) v[11], (RecyclerView) v[12], (SpringLayout) v[13], (TagView) v[14], (TextView) v[15]);
    }
}
