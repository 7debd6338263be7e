/*
 * Binds the tab_pager_home layout: a FrameLayout root holding a draggable action view, frame
 * containers, a project MyFrameLayout, an image, a LinearLayout, a TabLayout and a ViewPager.
 * inflate can attach the new tree to a parent and then looks up eight ids inside a labelled block,
 * breaking out at the first missing one. The found views go to the constructor, which keeps them
 * in final fields. getRoot returns the root, and a failure ends with a NullPointerException naming
 * the id that was not found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import com.cyraren.comicmanhua.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyraren.comicmanhua.mvvm.view.widget.DragFloatActionView;
import com.cyraren.comicmanhua.mvvm.view.widget.MyFrameLayout;
import com.google.android.material.tabs.TabLayout;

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

    public TabPagerBinding3(@NonNull FrameLayout rootView, @NonNull DragFloatActionView btn,
                            @NonNull FrameLayout fragmentLayout, @NonNull MyFrameLayout layout,
                            @NonNull FrameLayout frame, @NonNull ImageView edit,
                            @NonNull LinearLayout linearLayout, @NonNull TabLayout tabLayout,
                            @NonNull ViewPager viewPager) {
        // Parameter names differ from the fields: btn goes to dragButton, fragmentLayout to
        // frameLayout, layout to pagerLayout, frame to frameLayout2 and edit to imageView.
        this.rootLayout = rootView;
        this.dragButton = btn;
        this.frameLayout = fragmentLayout;
        this.pagerLayout = layout;
        this.frameLayout2 = frame;
        this.imageView = edit;
        this.linearLayout = linearLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Inflates the home tab's layout and binds it.
     */
    @NonNull
    public static TabPagerBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams
        // from the parent's type without adding it yet; parent may be null only when
        // attachToParent is false.
        View root = inflater.inflate(R.layout.tab_pager_home, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException. The view is added before the lookups, so if a child is missing the
        // exception comes after the root is already in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // Each step sets id before its lookup and breaks out on null, so the throw after the block
        // always reports the first id that was not found; success leaves only by the return
        // inside.
        missingId: {
            id = R.id.dragButton;
            DragFloatActionView dragButton = root.findViewById(id);
            if (dragButton == null) {
                break missingId;
            }
            id = R.id.frameLayout;
            FrameLayout frameLayout = root.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }
            id = R.id.pagerLayout;
            MyFrameLayout pagerLayout = root.findViewById(id);
            if (pagerLayout == null) {
                break missingId;
            }
            id = R.id.frameLayout2;
            FrameLayout frameLayout2 = root.findViewById(id);
            if (frameLayout2 == null) {
                break missingId;
            }
            id = R.id.imageView;
            ImageView imageView = root.findViewById(id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.linearLayout;
            LinearLayout linearLayout = root.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }
            id = R.id.tabLayout;
            TabLayout tabLayout = root.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.viewPager;
            ViewPager viewPager = root.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }
            // The root is cast to FrameLayout only here, after all eight lookups succeed, so a
            // wrong root type shows up as ClassCastException.
            return new TabPagerBinding3((FrameLayout) root, dragButton, frameLayout, pagerLayout,
                    frameLayout2, imageView, linearLayout, tabLayout, viewPager);
        }
        // getResourceName turns the recorded numeric id into its package:type/entry name for the
        // message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(id)));
    }
}
