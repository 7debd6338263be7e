/*
 * Wraps one nullable list of Comic items, unset until filled.
 */
package com.cyraren.comicmanhua.mvvm.model.bean

class Page {
    var list: List<Comic>? = null
}
