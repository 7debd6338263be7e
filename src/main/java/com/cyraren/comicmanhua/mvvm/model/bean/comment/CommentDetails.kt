package com.cyraren.comicmanhua.mvvm.model.bean.comment

/** A comment with the comic it is on; [Book.like] is 1 when the signed-in user follows the comic. */
class CommentDetails {
    var comment: Comment? = null
    var book: Book? = null

    class Book {
        var id: String? = null
        var title: String? = null
        var hThumb: String? = null
        var author: String? = null
        /**
         * Any value other than 1, 0 included, means the comic is not followed.
         */
        var like: Int = 0
    }
}
