package com.cyraren.comicmanhua.mvvm.model.bean

/** The account's safety: the bound mobile (masked), and whether a password, WeChat and QQ are bound. */
class SafeInfo {
    var mobile: String? = null
    /**
     * These flags are Ints, 0 until set.
     */
    var hasPassword: Int = 0
    var weixin: Int = 0
    var qq: Int = 0
}
