package app.comic.main.module.viewmodel

import app.base.mvvm.BaseViewModel
import app.comic.main.module.contract.CommentListView
import app.comic.main.module.contract.CommentListViewModel
import app.mvvm.model.network.callback.CommentModel
import app.network.api.CommentRepository

class CommentViewModel : BaseViewModel<CommentListView, CommentModel>(), CommentListViewModel {
    override fun bindLiveData() = CommentRepository()

    override fun requestCommentList(bookId: String, type: Int, page: Int, limit: Int) {
        request(model!!.getCommentList(bookId, type, page, limit), { callback?.onError(it) }) {
            @Suppress("UNCHECKED_CAST")
            callback?.onCommentListLoaded(it as com.melvitix.tools.bean.Bean<List<com.cyraren.comicmanhua.mvvm.model.bean.comment.CommentList>?>)
        }
    }

    override fun postComment(bookId: String, chapterId: String?, content: String) {
        request(model!!.postComment(bookId, chapterId, content), { callback?.onError(it) }) { callback?.onCommentPosted(it) }
    }
}
