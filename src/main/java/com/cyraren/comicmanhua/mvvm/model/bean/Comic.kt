package com.cyraren.comicmanhua.mvvm.model.bean

class Comic {
    var id: String? = null
    @get:JvmName("gethThumb")
    var hThumb: String? = null
    var title: String? = null
    var categories: List<String>? = null
    var heat: Int = 0
    var describe: String? = null
    var author: String? = null
    /** 1 when the signed-in user follows it. */
    var isFollow: Int = 0
}
