/*
 * Groups a list item's views under a LinearLayout root: an image, a nested RecyclerView and three
 * text views. Instances come from the public constructor, which stores the passed views in final
 * fields that getRoot and callers read directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ItemRecyclerBinding implements ViewBinding {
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
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView noteText;

    /**
     * Parameter names differ from the fields: txtLabel becomes titleText, txtValue becomes
     * valueText and txtDiscount becomes noteText. All three are TextView, so argument order alone
     * decides the mapping.
     */
    public ItemRecyclerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
                               @NonNull RecyclerView recyclerView, @NonNull TextView txtLabel,
                               @NonNull TextView txtValue, @NonNull TextView txtDiscount) {
        this.rootLayout = rootView;
        this.imageView = imageView;
        this.listView = recyclerView;
        this.titleText = txtLabel;
        this.valueText = txtValue;
        this.noteText = txtDiscount;
    }
}
