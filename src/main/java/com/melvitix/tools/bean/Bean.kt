package com.melvitix.tools.bean

/** The server's reply: a status code, a message and the payload. */
class Bean<T> {
    var code: Int = 0
    /**
     * Both msg and data stay null until set, so readers must check.
     */
    var msg: String? = null
    var data: T? = null
}
