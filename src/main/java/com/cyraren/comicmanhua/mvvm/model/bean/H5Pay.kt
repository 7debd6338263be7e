/*
 * Holds a pay page address and a referer value, both nullable strings.
 */
package com.cyraren.comicmanhua.mvvm.model.bean

class H5Pay {
    var payUrl: String? = null
    var referer: String? = null
}
