package app.comic.core.mvvm.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.common.tools.base.ItemAdapter
import app.ui.binding.TextListBinding
import com.cyraren.comicmanhua.R
import com.cyraren.comicmanhua.mvvm.model.bean.PayItem

/** The VIP plans side by side; the picked one is framed. */
class PayItemAdapter(context: Context) : ItemAdapter<TextListBinding, PayItem>(context) {
    /** The picked plan's position, -1 for none. */
    var selectedPosition = -1

    /** Whether each plan is picked, by position. */
    val selections: MutableList<Boolean> = ArrayList()

    /** New plans start with none picked. */
    override fun setItems(list: List<PayItem>?) {
        // Reset before super.setItems so that the flags line up with the new list, one false per
        // plan; a null list leaves no flags at all.
        selectedPosition = -1
        selections.clear()
        list?.forEach { selections.add(false) }
        super.setItems(list)
    }

    /**
     * Inflated against the parent but not attached, so the row's layout params come from item_pay
     * as it sits in the list.
     */
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): TextListBinding =
        TextListBinding.bind(inflater.inflate(R.layout.item_pay, parent, false))

    override fun bind(binding: TextListBinding, item: PayItem, position: Int) {
        binding.text1.text = item.title
        binding.text4.text = context.getString(R.string.plan_price, item.price)
        binding.text5.text = item.center_info
        binding.text6.text = item.sub_title_b
        binding.text7.text = item.sub_title_c
        // A position past the end of selections counts as not picked, so a short flag list frames
        // nothing and never throws.
        binding.root.setBackgroundResource(
            if (selections.getOrNull(position) == true) R.drawable.border_item_1 else R.drawable.border_item_2
        )
    }
}
