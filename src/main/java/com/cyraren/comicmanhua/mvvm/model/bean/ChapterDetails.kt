package com.cyraren.comicmanhua.mvvm.model.bean

/** A chapter as the reader shows it: its page images, and its neighbours' ids ("" for none). */
class ChapterDetails {
    var id: String? = null
    var workId: String? = null
    var title: String? = null
    var comicTitle: String? = null
    /**
     * A null or empty id means there is no such chapter, and the reader shows the first or last
     * toast.
     */
    var prevId: String? = null
    var nextId: String? = null
    /** 1 for a VIP chapter that the reader may not read yet: it comes without images. */
    var isLock: Int = 0
    var images: List<String>? = null
}
