package app.comic.main.module.contract

import com.cyraren.comicmanhua.mvvm.model.bean.comment.CommentList
import com.melvitix.tools.bean.Bean

/** What the comment list gets: a page of comments, a posted comment, another action's result. */
interface CommentListView {
    /**
     * data may be null, as its type allows, so the receiver must handle a page with nothing in it.
     */
    fun onCommentListLoaded(bean: Bean<List<CommentList>?>)

    fun onCommentPosted(bean: Bean<Any>)

    fun onResult(bean: Bean<Any>)

    /**
     * Any failed request of the comment list view model ends up here.
     */
    fun onError(e: Throwable)
}
