package com.comic.reader.mvvm.contract

/** Signs in with a saved token, or with a WeChat or QQ id. */
interface ThirdPartyLoginViewModel {
    /**
     * The token goes to loginFast as given.
     */
    fun login(token: String)

    fun loginWith(weixinId: String?, qqId: String?)
}
