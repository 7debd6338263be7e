package app.comic.core.mvvm.view.adapter.item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.FrameImageTextBinding

/** The row that says there are no replies yet. */
class EmptyItem(data: Any?) : AdapterItem<FrameImageTextBinding>(data) {
    /**
     * Inflated without a parent, so the row's root gets default layout params.
     */
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup) = FrameImageTextBinding.inflate(inflater)

    /**
     * Nothing here depends on data or position; the layout shows the same content every time.
     */
    override fun bind(binding: FrameImageTextBinding, position: Int) {}
}
