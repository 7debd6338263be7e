/*
 * Carries typed references to a ConstraintLayout root, two images and two texts, all supplied at
 * once to the constructor. There is no bind or inflate step, so whoever builds it must already
 * have found every view; getRoot() returns the stored layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * ConstraintImageTextBinding.java 约束图像文本绑定类
 *
 */
public final class ConstraintImageTextBinding implements ViewBinding {

    /**
     * 根布局
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * 图片
     */
    @NonNull
    public final ImageView imageView;

    /**
     * 图标
     */
    @NonNull
    public final ImageView imageIcon;

    /**
     * 主要文本
     */
    @NonNull
    public final TextView primaryText;

    /**
     * 次要文本
     */
    @NonNull
    public final TextView secondaryText;

    /**
     * 构造函数
     *
     * @param root 根布局
     * @param imageView 图片
     * @param imageIcon 图标
     * @param primaryText 主要文本
     * @param secondaryText 次要文本
     * @param constraint 约束
     */
    public ConstraintImageTextBinding(@NonNull ConstraintLayout root,
                                       @NonNull ImageView imageView, @NonNull ImageView imageIcon,
                                       @NonNull TextView primaryText, @NonNull TextView secondaryText,
                                       @NonNull TextView constraint) {
        // These are plain reference assignments with no null checks. The AndroidX @NonNull
        // annotations are only compile-time hints, so a null argument is stored and fails later,
        // at first use.
        this.root = root;
        this.imageView = imageView;
        this.imageIcon = imageIcon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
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
