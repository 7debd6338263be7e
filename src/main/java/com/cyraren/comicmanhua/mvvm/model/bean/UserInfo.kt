package com.cyraren.comicmanhua.mvvm.model.bean

class UserInfo {
    var id: String? = null
    var access_token: String? = null
    var refresh_token: String? = null
    var isvip: Int = 0
    var thumb: String? = null
    var username: String? = null
    var idnumber: String? = null
    var vipetime: String? = null
    var score: Int = 0
    var sex: Int = 0
    var sign: String? = null
    var mobile: String? = null

    /** A week VIP (levels 5 and 7) reads the special event instead of buying VIP. */
    fun isWeekVip() = isvip == 5 || isvip == 7
}
