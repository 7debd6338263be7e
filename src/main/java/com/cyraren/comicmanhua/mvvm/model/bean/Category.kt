/*
 * Pairs a numeric category id, zero by default, with a nullable name.
 */
package com.cyraren.comicmanhua.mvvm.model.bean

class Category {
    var id: Int = 0
    var name: String? = null
}
