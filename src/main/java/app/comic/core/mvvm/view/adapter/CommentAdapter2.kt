/*
 * Binds each row from three sources matched only by index: the item list gives the avatar url, and
 * names and comments give the texts at the same position.
 */
package app.comic.core.mvvm.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.common.tools.base.ItemAdapter
import app.image.loader.GlideUtils
import app.ui.binding.ItemTitleBinding
import com.cyraren.comicmanhua.R

/** What readers say of VIP: an avatar (its image url) with a name and a comment, by position. */
class CommentAdapter2(context: Context) : ItemAdapter<ItemTitleBinding, String>(context) {
    var names: MutableList<String>? = null
    var comments: MutableList<String>? = null

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup) = ItemTitleBinding.inflate(inflater)

    override fun bind(binding: ItemTitleBinding, item: String, position: Int) {
        val request = GlideUtils.with(context).load(item)
        // The placeholder is set on the request before into(), so it shows while the image loads.
        request.placeholder = R.mipmap.iwencoco
        request.into(binding.imageView)
        // A name or comment list that is null or shorter than the items leaves that text null
        // instead of failing.
        binding.titleText.text = names?.getOrNull(position)
        binding.subtitleText.text = comments?.getOrNull(position)
    }
}
