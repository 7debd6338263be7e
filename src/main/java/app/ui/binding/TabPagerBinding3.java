package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyraren.comicmanhua.mvvm.view.widget.DragFloatActionView;
import com.cyraren.comicmanhua.mvvm.view.widget.MyFrameLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for a tab pager screen: a drag button, nested frames, tabs and a ViewPager under a frame
 * root.
 */
public final class TabPagerBinding3 implements ViewBinding {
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
    public final FrameLayout rootLayout;
    @NonNull
    public final DragFloatActionView dragButton;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final MyFrameLayout pagerLayout;
    @NonNull
    public final FrameLayout frameLayout2;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * fragmentLayout goes to frameLayout and frame goes to frameLayout2; both are FrameLayouts, so
     * swapping the arguments would compile without error.
     */
    public TabPagerBinding3(@NonNull FrameLayout rootView, @NonNull DragFloatActionView btn,
                            @NonNull FrameLayout fragmentLayout, @NonNull MyFrameLayout layout,
                            @NonNull FrameLayout frame, @NonNull ImageView edit,
                            @NonNull LinearLayout linearLayout, @NonNull TabLayout tabLayout,
                            @NonNull ViewPager viewPager) {
        this.rootLayout = rootView;
        this.dragButton = btn;
        this.frameLayout = fragmentLayout;
        this.pagerLayout = layout;
        this.frameLayout2 = frame;
        // The edit image argument is stored as imageView.
        this.imageView = edit;
        this.linearLayout = linearLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
