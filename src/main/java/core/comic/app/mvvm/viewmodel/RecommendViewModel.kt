package core.comic.app.mvvm.viewmodel

import app.base.mvvm.BaseViewModel
import app.net.callback.HomeApi
import app.net.callback.PlayCallback
import app.network.api.HomeApiImpl
import core.comic.app.mvvm.contract.OnViewClickListener

/** Loads a page of a recommend section ([onPlay]: the section's id, the page, its size). */
class RecommendViewModel : BaseViewModel<OnViewClickListener, HomeApi>(), PlayCallback {
    override fun bindLiveData() = HomeApiImpl()

    override fun onPlay(version: String, chapterId: Int, version1: Int) {
        request(model!!.getBanners(version, chapterId, version1), { callback?.onLoadError(it) }) { callback?.onBannerLoaded(it) }
    }
}
