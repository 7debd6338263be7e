package com.cyraren.comicmanhua.mvvm.model.bean.message

/** The Mine tab's data: the user's profile, gold, follows, unread messages and auto-buy. */
class MyInfo {
    var username: String? = null
    var thumb: String? = null
    var idnumber: String? = null
    var isvip: Int = 0
    var vipetime: String? = null
    var score: Int = 0
    var follows: Int = 0
    var messages: Int = 0
    /**
     * autoBuy is an Int flag, 0 until set.
     */
    var autoBuy: Int = 0
}
