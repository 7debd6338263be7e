package com.cyraren.comicmanhua.mvvm.model.bean

/**
 * Any status but 1, including the default 0, counts as not paid yet.
 */
class PayResult {
    /** 1 once the order is paid. */
    var orderStatus: Int = 0
}
