package com.cyraren.comicmanhua.mvvm.model.bean

class AD {
    var icon: Int? = null
}
