/*
 * Starts loading the app config; ConfigViewModelImpl reports the answer to its callback.
 */
package com.comic.reader.mvvm.contract

interface ConfigViewModel {
    fun loadConfig()
}
