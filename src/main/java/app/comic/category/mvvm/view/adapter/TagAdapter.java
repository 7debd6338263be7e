/*
 * Shows each tag string in an item_tag row, with one text colour for the row at selectedPosition
 * and another for every other row.
 */
package app.comic.category.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cyraren.comicmanhua.R;

import app.common.tools.base.ItemAdapter;
import app.ui.binding.ImageTextBinding;

/** One row of tags; the selected tag is marked. */
public final class TagAdapter extends ItemAdapter<ImageTextBinding, String> {
    /** The selected tag's position. */
    public int selectedPosition;

    public TagAdapter(Context context) {
        super(context);
    }

    /**
     * Redraws every row, because both the old and the new selected row change colour; moving from
     * 0 to 3 repaints rows 0 and 3.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public ImageTextBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return ImageTextBinding.bind(inflater.inflate(R.layout.item_tag, parent, false));
    }

    @Override
    public void bind(ImageTextBinding binding, String item, int position) {
        binding.labelText.setText(item);
        // Both colours are ARGB ints with full alpha.
        binding.labelText.setTextColor(position == selectedPosition ? 0xFFFF7043 : 0xFF555555);
    }
}
