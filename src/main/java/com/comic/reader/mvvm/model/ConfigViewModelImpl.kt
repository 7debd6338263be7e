/*
 * Loads the config through AboutApiImpl and hands the answer or the error to the ConfigCallback.
 * model must be set before loadConfig, or !! throws.
 */
package com.comic.reader.mvvm.model

import app.base.mvvm.BaseViewModel
import app.net.callback.ConfigApi
import app.net.callback.ConfigCallback
import app.network.api.AboutApiImpl
import com.comic.reader.mvvm.contract.ConfigViewModel

class ConfigViewModelImpl : BaseViewModel<ConfigCallback, ConfigApi>(), ConfigViewModel {
    override fun bindLiveData() = AboutApiImpl()

    override fun loadConfig() {
        request(model!!.config, { callback?.onError(it) }) { callback?.onConfig(it) }
    }
}
