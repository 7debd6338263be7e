package app.comic.core.mvvm.view.adapter.item

import android.view.LayoutInflater
import android.view.ViewGroup
import app.image.loader.GlideUtils
import app.ui.binding.ComicCardBinding2
import com.cyraren.comicmanhua.R
import com.cyraren.comicmanhua.mvvm.model.bean.comment.CommentDetails

/** The comment itself, above its replies, with the comic it is on. */
class HeaderItem(details: CommentDetails?) : AdapterItem<ComicCardBinding2>(details) {
    /** Asked before an action that needs a user; it opens the sign-in when there is none. */
    var loginChecker: LoginChecker? = null

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup) = ComicCardBinding2.inflate(inflater)

    override fun bind(binding: ComicCardBinding2, position: Int) {
        // Null details return before any view is touched, so the card keeps whatever it showed
        // before.
        val details = data as CommentDetails? ?: return
        val comment = details.comment
        GlideUtils.with(binding.root.context).load(comment?.thumb).into(binding.coverImage)
        binding.titleText.text = comment?.username
        binding.infoText.text = comment?.content
        binding.dateText.text = comment?.time
        binding.authorText.text = details.book?.title
        binding.countText.text = details.book?.author
        // A like of 1 means the comic is collected; any other value, or no book, shows the
        // uncollected icon.
        binding.imageView.setImageResource(if (details.book?.like == 1) R.mipmap.icon_comic_collect else R.mipmap.icon_comic_uncollect)
    }

    /**
     * false means no user is signed in, and the caller then skips the action; ReplyItem uses the
     * same check.
     */
    interface LoginChecker {
        fun checkLogin(): Boolean
    }
}
