/*
 * Wraps a single nullable Comment, unset until filled.
 */
package com.cyraren.comicmanhua.mvvm.model.bean.comment

class CommentList {
    var comment: Comment? = null
}
