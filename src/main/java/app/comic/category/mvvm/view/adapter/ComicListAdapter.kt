/*
 * Binds each comic to an item_rating row: the cover loaded through Glide, the title, the category
 * names and the heat.
 */
package app.comic.category.mvvm.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.common.tools.base.ItemAdapter
import app.image.loader.GlideUtils
import app.ui.binding.RatingBinding
import com.cyraren.comicmanhua.R
import com.cyraren.comicmanhua.mvvm.model.bean.Comic

/** Comics with their cover, title, tags and heat. */
class ComicListAdapter(context: Context) : ItemAdapter<RatingBinding, Comic>(context) {
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): RatingBinding =
        RatingBinding.bind(inflater.inflate(R.layout.item_rating, parent, false))

    override fun bind(binding: RatingBinding, item: Comic, position: Int) {
        GlideUtils.with(context).load(item.gethThumb()).into(binding.cover)
        binding.name.text = item.title
        // The category names are joined by spaces, so A and B show as "A B"; a comic with no
        // categories shows an empty line.
        binding.score.text = item.categories?.joinToString(" ") ?: ""
        // A fixed label comes before the number, so a heat of 1200 shows as 热度 1200.
        binding.count.text = "热度 ${item.heat}"
    }
}
