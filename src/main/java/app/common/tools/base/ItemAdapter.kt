/*
 * Backs a RecyclerView with a list of items, each drawn through one ViewBinding that the subclass
 * creates and fills. setItems, addItems and clear change the list and notify the RecyclerView.
 * onBindViewHolder reads the item by position and installs a row click that reports to
 * onItemClickListener.
 */
package app.common.tools.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A list adapter over one binding per item; a click on an item goes to [onItemClickListener]. */
abstract class ItemAdapter<B : ViewBinding, T>(val context: Context) :
    RecyclerView.Adapter<ItemAdapter.Holder<B>>() {
    @JvmField
    val items = ArrayList<T>()
    @JvmField
    var onItemClickListener: OnItemClickListener<B, T>? = null

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup): B

    abstract fun bind(binding: B, item: T, position: Int)

    /**
     * Replaces the whole list and redraws every row; null leaves the list empty.
     */
    open fun setItems(list: List<T>?) {
        items.clear()
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * Appends and notifies just the new range: with 10 items, adding 5 inserts positions 10 to 14.
     * Null or empty input does nothing, not even a notify.
     */
    fun addItems(list: List<T>?) {
        if (list.isNullOrEmpty()) return
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(createBinding(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: Holder<B>, position: Int) {
        // The item is captured at bind time, but the position is read from the holder at click
        // time, so it follows later moves. The listener is also read at click time, so setting it
        // after binding still works.
        val item = items[position]
        // Set before bind, so that a row which sets its own click in bind keeps it.
        holder.binding.root.setOnClickListener { view ->
            onItemClickListener?.onItemClick(view, holder.binding, item, holder.adapterPosition)
        }
        bind(holder.binding, item, position)
    }

    class Holder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener<in B, in T> {
        fun onItemClick(view: View?, binding: B, data: T, position: Int)
    }
}
