/*
 * Shows one reply in a CardItemBinding row and hands taps on to a listener. The title is the
 * sender alone, or, when the reply names an addressee, the sender and the addressee formatted by
 * reply_to. Each bind sets a new click listener, so a tap reports the position of the latest bind.
 */
package app.comic.core.mvvm.view.adapter.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.image.loader.GlideUtils
import app.ui.binding.CardItemBinding
import com.cyraren.comicmanhua.R
import com.cyraren.comicmanhua.mvvm.model.bean.comment.Reply

/** A reply; a tap, for a signed-in user, replies to it. */
class ReplyItem(reply: Reply) : AdapterItem<CardItemBinding>(reply) {
    var loginChecker: HeaderItem.LoginChecker? = null
    var replyClickListener: ReplyClickListener? = null

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup) = CardItemBinding.inflate(inflater)

    override fun bind(binding: CardItemBinding, position: Int) {
        val reply = data as Reply
        GlideUtils.with(binding.root.context).load(reply.fromThumb).into(binding.ivAvatar)
        binding.tvTitle.text = if (reply.toName.isNullOrEmpty()) reply.fromName
        else binding.root.context.getString(R.string.reply_to, reply.fromName, reply.toName)
        binding.tvValue.text = reply.content
        binding.tvDescription.text = reply.time
        binding.tvNumber.text = reply.likeCount.toString()
        // The tap goes through when loginChecker is null or checkLogin returns true, and only a
        // false result stops it. With no checker set, every tap reaches replyClickListener.
        binding.root.setOnClickListener { view ->
            if (loginChecker?.checkLogin() != false) replyClickListener?.onReplyClick(view, binding, reply, position)
        }
    }

    interface ReplyClickListener {
        fun onReplyClick(view: View, holder: CardItemBinding, reply: Reply, postition: Int)
    }
}
