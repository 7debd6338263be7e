package app.comic.main.module.contract

/**
 * The answers to these calls arrive at a CommentListView.
 */
interface CommentListViewModel {
    /** A page of the comic's comments; [type] 1 sorts by time, 2 by likes. */
    fun requestCommentList(bookId: String, type: Int, page: Int, limit: Int)

    fun postComment(bookId: String, chapterId: String?, content: String)
}
