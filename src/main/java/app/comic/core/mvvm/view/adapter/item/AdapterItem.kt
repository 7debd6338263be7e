package app.comic.core.mvvm.view.adapter.item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** One row of a list of mixed rows: it makes its own binding and fills it from [data]. */
abstract class AdapterItem<B : ViewBinding>(val data: Any?) {
    /**
     * Set on every bind, so it follows the last view that the row was shown in.
     */
    private var bound: B? = null

    /** The binding that the row was last shown in, or null. */
    fun holderBinding(): B? = bound

    abstract fun createBinding(inflater: LayoutInflater, parent: ViewGroup): B

    abstract fun bind(binding: B, position: Int)

    /**
     * B is erased, so this cast checks nothing; a binding of another type fails only inside bind.
     */
    @Suppress("UNCHECKED_CAST")
    fun bindTo(binding: ViewBinding, position: Int) {
        bound = binding as B
        bind(binding, position)
    }
}
