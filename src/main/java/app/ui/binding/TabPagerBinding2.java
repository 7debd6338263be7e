package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of a tab pager screen; arguments map onto fields with different names.
 */
public final class TabPagerBinding2 implements ViewBinding {
    public final FrameLayout root;
    public final FrameLayout container;
    public final LinearLayout left;
    public final LinearLayout right;
    public final TabLayout tabs;
    public final TextView title;
    public final ViewPager pager;

    /**
     * frame goes to container, the title LinearLayout to left, back to right, and editView to the
     * title TextView.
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
}
