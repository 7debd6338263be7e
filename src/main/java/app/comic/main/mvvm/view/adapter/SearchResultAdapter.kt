/*
 * Binds each Comic to a tag card and colours the first match of keyword in its title.
 */
package app.comic.main.mvvm.view.adapter

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import app.common.tools.base.ItemAdapter
import app.image.loader.GlideUtils
import app.lib.base.widget.tag.TagItem
import app.ui.binding.TagCardBinding
import com.cyraren.comicmanhua.R
import com.cyraren.comicmanhua.mvvm.model.bean.Comic

/** Search results: cover, title with the keyword marked, tags, author and heat. */
class SearchResultAdapter(context: Context) : ItemAdapter<TagCardBinding, Comic>(context) {
    /**
     * Read at bind time, so a change affects only rows bound afterwards.
     */
    var keyword: String? = null

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): TagCardBinding =
        TagCardBinding.bind(inflater.inflate(R.layout.item_search_result, parent, false))

    override fun bind(binding: TagCardBinding, item: Comic, position: Int) {
        GlideUtils.with(context).load(item.gethThumb()).into(binding.image)
        val title = SpannableString(item.title ?: "")
        val key = keyword
        // The match is case-sensitive, and only the first occurrence is marked. Title "Blue Sky
        // Blue" with keyword "Blue" colours the characters from 0 up to 4.
        val start = if (key.isNullOrEmpty()) -1 else title.indexOf(key)
        // key!! cannot fail here, because start is -1 whenever key is null or empty.
        if (start >= 0) title.setSpan(ForegroundColorSpan(Color.parseColor("#FF7043")), start, start + key!!.length, 0)
        binding.titleText.text = title
        binding.subtitleText.text = item.author
        binding.countText.text = context.getString(R.string.comic_heat, item.heat)
        // Null categories clear the tags by passing an empty list.
        binding.tagView.setTags(item.categories?.map { TagItem(it) } ?: emptyList())
    }
}
