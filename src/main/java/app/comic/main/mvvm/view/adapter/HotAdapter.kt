/*
 * Shows each hot search as one numbered title line.
 */
package app.comic.main.mvvm.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.common.tools.base.ItemAdapter
import app.ui.binding.FrameTextBinding
import com.cyraren.comicmanhua.mvvm.model.bean.BannerInfo

/** The hot searches: a title each. */
class HotAdapter(context: Context) : ItemAdapter<FrameTextBinding, BannerInfo>(context) {
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup) = FrameTextBinding.inflate(inflater)

    override fun bind(binding: FrameTextBinding, item: BannerInfo, position: Int) {
        // Numbering counts from 1, with two spaces before the title. Position 0 titled X shows "1
        // X".
        binding.titleText.text = "${position + 1}  ${item.title}"
    }
}
