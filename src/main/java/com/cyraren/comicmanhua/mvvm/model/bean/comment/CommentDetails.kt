package com.cyraren.comicmanhua.mvvm.model.bean.comment

class CommentDetails {
    var comment: Comment? = null
}
