/*
 * Holds rows of different AdapterItem classes in one RecyclerView list. Each row class gets its
 * own view type, makes its own binding and binds itself by position.
 */
package app.comic.core.mvvm.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.comic.core.mvvm.view.adapter.item.AdapterItem

/** A comment's page: rows of several kinds, each of which binds itself. */
class CommentAdapter(val context: Context) : RecyclerView.Adapter<CommentAdapter.Holder>() {
    val items: MutableList<AdapterItem<*>> = ArrayList()

    fun addItem(item: AdapterItem<*>) {
        items.add(item)
        notifyItemInserted(items.size - 1)
    }

    fun addItems(list: List<AdapterItem<*>>) {
        val start = items.size
        items.addAll(list)
        // Only the added range is announced; adding 3 rows after 5 inserts positions 5 to 7.
        notifyItemRangeInserted(start, list.size)
    }

    override fun getItemCount() = items.size

    /** Rows of one kind share their views; the kind is the item's class. */
    override fun getItemViewType(position: Int) = kinds.indexOf(items[position].javaClass).takeIf { it >= 0 }
        ?: kinds.size.also { kinds.add(items[position].javaClass) }

    /**
     * A view type is the index of an item's class in this list, and a class not seen yet is
     * appended; rows A, B, A get types 0, 1, 0.
     */
    private val kinds = ArrayList<Class<*>>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // The first item whose class matches the type makes the views; getItemViewType gave out
        // that type for an item in the list.
        val item = items.first { it.javaClass == kinds[viewType] }
        return Holder(item.createBinding(LayoutInflater.from(parent.context), parent))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        items[position].bindTo(holder.binding, position)
    }

    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
}
