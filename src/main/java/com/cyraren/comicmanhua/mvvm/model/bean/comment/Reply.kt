package com.cyraren.comicmanhua.mvvm.model.bean.comment

/** A reply to a comment, or to another reply (to whom: [toName]). */
class Reply {
    var id: String? = null
    var fromId: String? = null
    var fromName: String? = null
    var fromThumb: String? = null
    /**
     * Names the one the reply answers; it carries no id, so show it as given.
     */
    var toName: String? = null
    var content: String? = null
    var time: String? = null
    var likeCount: Int = 0
}
