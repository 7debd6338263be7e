/*
 * Binds a row built on a LinearLayout: two images, three texts, a divider and two inner linear
 * layouts. bind() walks eight required ids in a fixed order through nested null checks, and only
 * the innermost branch constructs the binding. Any missing view falls through to a single throw
 * that reports the id last assigned. The error therefore names the first absent view in lookup
 * order.
 */
package app.ui.binding;

import com.cyraren.comicmanhua.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 线性图像绑定类
 */
public final class LinearImageBinding implements ViewBinding {
    /**
     * 根布局
     */
    @NonNull
    public final LinearLayout root;

    /**
     * 图片
     */
    @NonNull
    public final ImageView image;

    /**
     * 图标
     */
    @NonNull
    public final ImageView icon;

    /**
     * 标题
     */
    @NonNull
    public final TextView title;

    /**
     * 副标题
     */
    @NonNull
    public final TextView subtitle;

    /**
     * 数量
     */
    @NonNull
    public final TextView count;

    /**
     * 分隔线
     */
    @NonNull
    public final View divider;
    /**
     * 左侧布局
     */
    @NonNull
    public final LinearLayout leftLayout;

    /**
     * 构造函数
     *
     * @param root 根布局
     * @param image 图片
     * @param icon 图标
     * @param title 标题
     * @param leftLayout 左侧布局
     * @param rightLayout 右侧布局
     * @param subtitle 副标题
     * @param count 数量
     * @param divider 分隔线
     */
    public LinearImageBinding(@NonNull LinearLayout root, @NonNull ImageView image, @NonNull ImageView icon,
                                @NonNull TextView title, @NonNull LinearLayout leftLayout, @NonNull LinearLayout rightLayout,
                                @NonNull TextView subtitle, @NonNull TextView count, @NonNull View divider) {
        // The constructor stores the references without copying or checking them and does no
        // lookups, so it can also be called with views found some other way.
        this.root = root;
        this.image = image;
        this.icon = icon;
        this.title = title;
        this.leftLayout = leftLayout;
        this.subtitle = subtitle;
        this.count = count;
        this.divider = divider;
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

    /**
     * 绑定视图
     *
     * @param parent 父视图
     * @return 绑定对象
     */
    @NonNull
    public static LinearImageBinding bind(@NonNull View parent) {
        // Find all required views by id
        int id = R.id.ratioImage;
        // Several fields are looked up under ids that name something else: image under ratioImage,
        // title under nameText, subtitle under ageText and count under tvTitle. These mappings,
        // not the field names, decide which XML view lands in each field.
        ImageView image = parent.findViewById(R.id.ratioImage);
        if (image != null) {
            id = R.id.icon;
            ImageView icon = parent.findViewById(R.id.icon);
            if (icon != null) {
                id = R.id.nameText;
                TextView title = parent.findViewById(R.id.nameText);
                if (title != null) {
                    id = R.id.ll;
                    // Both inner layouts must be present and be LinearLayouts, or bind() fails.
                    LinearLayout leftLayout = parent.findViewById(R.id.ll);
                    if (leftLayout != null) {
                        id = R.id.rightLayout;
                        LinearLayout rightLayout = parent.findViewById(R.id.rightLayout);
                        if (rightLayout != null) {
                            // Worked case: if everything through rightLayout is found but ageText
                            // is absent, id was just set to R.id.ageText and control leaves every
                            // enclosing if. The exception names ageText, and tvTitle and divider
                            // are never searched.
                            id = R.id.ageText;
                            TextView subtitle = parent.findViewById(R.id.ageText);
                            if (subtitle != null) {
                                id = R.id.tvTitle;
                                TextView count = parent.findViewById(R.id.tvTitle);
                                if (count != null) {
                                    id = R.id.divider;
                                    // divider is taken as a plain View, so a widget of any type
                                    // with this id satisfies it.
                                    View divider = parent.findViewById(R.id.divider);
                                    if (divider != null) {
                                        // The root cast expects parent to be the LinearLayout
                                        // itself, and it is reached only after all eight lookups
                                        // succeed.
                                        return new LinearImageBinding((LinearLayout) parent, image, icon, title,
                                                leftLayout, rightLayout, subtitle, count, divider);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String name = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);
    }

}
