package com.cyraren.comicmanhua.mvvm.model.bean

class BannerInfo {
    var bookId: String? = null
}
