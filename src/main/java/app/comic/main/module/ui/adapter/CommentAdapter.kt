/*
 * Fills a CardItemBinding row from each CommentList's comment: avatar, name, text, time with reply
 * count, like count, and a liked or unliked icon. A CommentClickListener built with 0 and the
 * comment handles taps. findPosition returns the first row whose comment id matches, or null when
 * there is none.
 */
package app.comic.main.module.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.common.tools.base.ItemAdapter
import app.image.loader.GlideUtils
import app.ui.binding.CardItemBinding
import com.cyraren.comicmanhua.R
import com.cyraren.comicmanhua.mvvm.model.bean.UserInfo
import com.cyraren.comicmanhua.mvvm.model.bean.comment.CommentList
import unnamed.CommentClickListener

/** A comic's comments: who, what, when, likes and replies; a row opens the comment's details. */
class CommentAdapter(context: Context) : ItemAdapter<CardItemBinding, CommentList>(context) {
    /** The signed-in user, or null. */
    var userInfo: UserInfo? = null

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): CardItemBinding =
        CardItemBinding.inflate(inflater)

    override fun bind(binding: CardItemBinding, item: CommentList, position: Int) {
        // A row whose comment is null returns here, so none of its views or its click listener are
        // set by this call.
        val comment = item.comment ?: return
        GlideUtils.with(context).load(comment.thumb).into(binding.ivAvatar)
        binding.tvTitle.text = comment.username
        binding.tvValue.text = comment.content
        // Time and reply count are combined into one string through comment_time_replies.
        binding.tvDescription.text = context.getString(R.string.comment_time_replies, comment.time, comment.count)
        binding.tvNumber.text = comment.likeCount.toString()
        // Only an isLike of exactly 1 shows the liked icon. Any other value shows the unliked one.
        binding.ivIcon.setImageResource(if (comment.isLike == 1) R.mipmap.icon_comic_like else R.mipmap.icon_comic_unlike)
        binding.root.setOnClickListener(CommentClickListener(0, comment))
    }

    /** The row of the comment with that id, or null. */
    fun findPosition(commentId: String): Int? = items.indexOfFirst { it.comment?.id == commentId }.takeIf { it >= 0 }
}
