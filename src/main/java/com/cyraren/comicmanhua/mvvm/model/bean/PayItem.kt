/*
 * Holds a payment plan's id, title, prices and display texts. Its prices are kept as strings, not
 * numbers.
 */
package com.cyraren.comicmanhua.mvvm.model.bean

class PayItem {
    var id: String? = null
    var title: String? = null
    var price: String? = null
    var originalPrice: String? = null
    var center_info: String? = null
    var sub_title_b: String? = null
    var sub_title_c: String? = null
    /** 1 for a gold plan. */
    var type: Int = 0
}
