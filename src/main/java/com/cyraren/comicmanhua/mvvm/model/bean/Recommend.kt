package com.cyraren.comicmanhua.mvvm.model.bean

/** A section of the recommend page: its title and its comics. */
class Recommend {
    var id: String? = null
    var title: String? = null
    /**
     * Null when the section has no list, so check it before iterating.
     */
    var list: List<Comic>? = null
}
