/*
 * Holds a nullable list of Reply items and a page number, zero by default.
 */
package com.cyraren.comicmanhua.mvvm.model.bean.comment

class ReplyList {
    var list: List<Reply>? = null
    var page: Int = 0
}
