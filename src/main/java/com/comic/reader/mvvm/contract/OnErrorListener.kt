/*
 * Receives the failure of an asynchronous call as a Throwable.
 */
package com.comic.reader.mvvm.contract

interface OnErrorListener {
    fun onError(e: Throwable)
}
