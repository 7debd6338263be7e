/*
 * Inflates a shelf tab layout with a tab strip and pager and keeps its parts in final fields.
 * inflate finds six child IDs in order, fails with a NullPointerException on the first absent one,
 * and casts the results by position into the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cyraren.comicmanhua.R;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding2 implements ViewBinding {
    public final FrameLayout root;
    public final FrameLayout container;
    public final LinearLayout left;
    public final LinearLayout right;
    public final TabLayout tabs;
    public final TextView title;
    public final ViewPager pager;

    /**
     * Fields take arguments under other names: the parameter title becomes left, back becomes
     * right, and editView becomes the title field.
     */
    public TabPagerBinding2(final FrameLayout root, final FrameLayout frame, final LinearLayout title, final LinearLayout back, final TabLayout tabLayout, final TextView editView, final ViewPager viewPager) {
        this.root = root;
        this.container = frame;
        this.left = title;
        this.right = back;
        this.tabs = tabLayout;
        this.title = editView;
        this.pager = viewPager;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates the shelf tab's layout and binds it.
     */
    public static TabPagerBinding2 inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.tab_pager_shelf, null, false);
        // Array order drives the casts below, so the view found under tv_edit at index 4 is the
        // TextView stored as title; changing the order requires matching the casts.
        int[] ids = {R.id.container, R.id.left, R.id.right, R.id.tabs, R.id.tv_edit, R.id.pager};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = root.findViewById(ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(ids[i])));
            }
        }
        return new TabPagerBinding2((FrameLayout) root, (FrameLayout) views[0], (LinearLayout) views[1],
                (LinearLayout) views[2], (TabLayout) views[3], (TextView) views[4], (ViewPager) views[5]);
    }
}
