/*
 * Serves two screens from one view model. On each use the callback is cast to CommentListView and
 * to CommentView, and each answer goes to whichever cast succeeds. An answer meant for the other
 * kind of screen is therefore dropped. Every call goes through CommentRepository via request, with
 * errors sent to onError.
 */
package app.comic.main.module.viewmodel

import app.base.mvvm.BaseViewModel
import app.comic.main.module.contract.CommentListView
import app.comic.main.module.contract.CommentListViewModel
import app.mvvm.model.network.callback.CommentModel
import app.net.callback.CommentView
import app.network.api.CommentRepository
import com.cyraren.comicmanhua.mvvm.model.bean.comment.CommentList
import com.melvitix.tools.bean.Bean

/**
 * The comments of a comic, and a comment's details and replies, over CommentRepository. Its screen
 * is a CommentListView (the list) or a CommentView (the details).
 */
class CommentViewModel : BaseViewModel<Any, CommentModel>(), CommentListViewModel, app.net.callback.CommentViewModel {
    /**
     * These are getters, not stored values, so a callback set or replaced later is seen. A
     * callback of neither type makes both null.
     */
    private val listView get() = callback as? CommentListView
    private val detailsView get() = callback as? CommentView

    override fun bindLiveData() = CommentRepository()

    /**
     * A callback that implements both interfaces gets the error twice.
     */
    private fun onError(e: Throwable) {
        listView?.onError(e)
        detailsView?.onError(e)
    }

    override fun requestCommentList(bookId: String, type: Int, page: Int, limit: Int) {
        request(model!!.getCommentList(bookId, type, page, limit), ::onError) {
            // The unchecked cast is not verified at runtime, so a wrong element type fails only
            // when the list's items are read.
            @Suppress("UNCHECKED_CAST")
            listView?.onCommentListLoaded(it as Bean<List<CommentList>?>)
        }
    }

    override fun postComment(bookId: String, chapterId: String?, content: String) {
        request(model!!.postComment(bookId, chapterId, content), ::onError) { listView?.onCommentPosted(it) }
    }

    override fun loadCommentDetails(commentId: String) {
        request(model!!.getCommentDetails(commentId), ::onError) { detailsView?.onCommentDetailsLoaded(it) }
    }

    override fun loadReplies(commentId: String?, anchor: String?, page: Int, limit: Int) {
        request(model!!.getReplyList(commentId, anchor, page, limit), ::onError) { detailsView?.onReplyListLoaded(it) }
    }

    override fun likeComment(commentId: String, like: Boolean) {
        request(model!!.setFollow(commentId, like), ::onError) { detailsView?.onLikeResult(it) }
    }

    override fun sendComment(commentId: String, replyId: String?, toId: String?, content: String) {
        request(model!!.postReply(commentId, replyId, toId, content), ::onError) { detailsView?.onReplyResult(it) }
    }
}
