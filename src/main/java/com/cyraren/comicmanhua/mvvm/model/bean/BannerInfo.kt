/*
 * Holds a banner's book id, title, description and image, all nullable strings.
 */
package com.cyraren.comicmanhua.mvvm.model.bean

class BannerInfo {
    var bookId: String? = null
    var title: String? = null
    var describe: String? = null
    var image: String? = null
}
