/*
 * Groups a SpringLayout root, a header row, a RecyclerView and a footer SpringLayout into one
 * ViewBinding. It has no lookup of its own: the constructor takes the four views already found,
 * and getRoot() returns the first.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

/**
 * SpringListBinding.java SpringListBinding 类
 *
 */
public final class SpringListBinding implements ViewBinding {

    /**
     * 根布局
     */
    @NonNull
    public final SpringLayout root;

    /**
     * 头部布局
     */
    @NonNull
    public final LinearLayout headerLayout;

    /**
     * 列表
     */
    @NonNull
    public final RecyclerView recyclerList;

    /**
     * 底部布局
     */
    @NonNull
    public final SpringLayout layoutFooter;

    /**
     * 构造函数
     *
     * @param root 根布局
     * @param headerLayout 头部布局
     * @param recycler_list 列表
     * @param layout_footer 底部布局
     */
    public SpringListBinding(@NonNull SpringLayout root, @NonNull LinearLayout headerLayout,
                                @NonNull RecyclerView recycler_list, @NonNull SpringLayout layout_footer) {
        // Nothing checks that root and layout_footer are different views or that the others sit
        // inside root. The constructor only stores its arguments, and @NonNull is not enforced at
        // runtime.
        this.root = root;
        this.headerLayout = headerLayout;
        this.recyclerList = recycler_list;
        this.layoutFooter = layout_footer;
    }

    /**
     * 获取根布局
     *
     * @return 根布局
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }


}
