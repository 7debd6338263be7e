/*
 * Binds each task to three texts: its title, its gold formatted by task_gold, and a status label
 * chosen from complete_status.
 */
package app.comic.main.mvvm.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.common.tools.base.ItemAdapter
import app.ui.binding.ItemTripleTextBinding
import com.cyraren.comicmanhua.R
import com.cyraren.comicmanhua.mvvm.model.bean.Task

/** Tasks: title, gold, and what a tap does (go, take the gold, or done). */
class TaskAdapter(context: Context) : ItemAdapter<ItemTripleTextBinding, Task.Item>(context) {
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemTripleTextBinding =
        ItemTripleTextBinding.bind(inflater.inflate(R.layout.item_task, parent, false))

    override fun bind(binding: ItemTripleTextBinding, item: Task.Item, position: Int) {
        binding.textView.text = item.title
        // The gold value is formatted into task_gold, not shown on its own.
        binding.textView1.text = context.getString(R.string.task_gold, item.gold)
        binding.textView2.text = context.getString(
            when (item.complete_status) {
                0 -> R.string.task_todo
                1 -> R.string.task_claim
                else -> R.string.task_done
            }
        )
    }
}
