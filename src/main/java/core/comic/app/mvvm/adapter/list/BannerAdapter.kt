/*
 * Binds BannerInfo items into item_cover rows. The image loads through GlideUtils into coverImage,
 * the title goes to titleText and the description to authorText, which is shown only when
 * layoutType is 1.
 */
package core.comic.app.mvvm.adapter.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.tools.base.ItemAdapter
import app.image.loader.GlideUtils
import app.ui.binding.ItemCoverBinding
import com.cyraren.comicmanhua.R
import com.cyraren.comicmanhua.mvvm.model.bean.BannerInfo

/** Recommended comics: their cover and title, and in the list layout (1) their description too. */
class BannerAdapter(context: Context) : ItemAdapter<ItemCoverBinding, BannerInfo>(context) {
    /**
     * Only 1 shows the description; any other value hides it. It is read in bind, so a change
     * reaches only rows bound afterwards.
     */
    @JvmField
    var layoutType = 0

    /**
     * The parent supplies layout params; false leaves attaching the view to the caller.
     */
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemCoverBinding =
        ItemCoverBinding.bind(inflater.inflate(R.layout.item_cover, parent, false))

    override fun bind(binding: ItemCoverBinding, item: BannerInfo, position: Int) {
        GlideUtils.with(context).load(item.image).into(binding.coverImage)
        binding.titleText.text = item.title
        binding.authorText.text = item.describe
        // Visibility is set in both directions because a recycled row may still carry the previous
        // one.
        binding.authorText.visibility = if (layoutType == 1) View.VISIBLE else View.GONE
    }
}
