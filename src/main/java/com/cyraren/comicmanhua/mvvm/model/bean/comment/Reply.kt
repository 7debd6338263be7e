package com.cyraren.comicmanhua.mvvm.model.bean.comment

class Reply {
    var id: String? = null
    var fromId: String? = null
    var fromName: String? = null
}
