/*
 * Carries a single nullable task id string, unset by default.
 */
package com.cyraren.comicmanhua.mvvm.model.bean

class FinishTaskBean {
    var taskId: String? = null
}
