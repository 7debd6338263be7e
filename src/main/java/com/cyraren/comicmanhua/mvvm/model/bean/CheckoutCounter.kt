package com.cyraren.comicmanhua.mvvm.model.bean

/** A pay channel of the checkout: its pay type (5 WeChat, 6 Alipay...) and name. */
class CheckoutCounter {
    /**
     * 0 until set, which matches neither WeChat (5) nor Alipay (6).
     */
    var payType: Int = 0
    var name: String? = null
}
