package com.cyraren.comicmanhua.mvvm.model.bean.comment

class Comment {
    var id: String? = null
    var isLike: Int = 0
    var likeCount: Int = 0
    var count: Int = 0
}
