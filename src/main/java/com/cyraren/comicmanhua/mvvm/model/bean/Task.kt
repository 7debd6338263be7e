/*
 * Groups task Items into normal and novice lists. Each Item has an id, a title, a completion
 * status and a gold amount kept as text.
 */
package com.cyraren.comicmanhua.mvvm.model.bean

class Task {
    var normal: List<Item>? = null
    var novice: List<Item>? = null

    class Item {
        var task_id: String? = null
        var title: String? = null
        var complete_status: Int = 0
        var gold: String? = null
    }
}
