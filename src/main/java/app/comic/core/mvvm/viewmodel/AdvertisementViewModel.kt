package app.comic.core.mvvm.viewmodel

import app.base.mvvm.BaseViewModel
import app.mvvm.model.network.callback.AdModel
import app.net.callback.AdCallback
import app.network.api.AdRepository

/** Loads the ads shown at one place, for its screen's AdCallback. */
class AdvertisementViewModel : BaseViewModel<AdCallback, AdModel>() {
    override fun bindLiveData() = AdRepository()

    fun loadAds(id: String) {
        // model!! throws if no model is bound yet. id picks the ad place, and the result or error
        // goes to the screen's AdCallback.
        request(model!!.getAds(id), { callback?.onError(it) }) { callback?.onAds(it) }
    }
}
