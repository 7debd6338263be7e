package core.comic.app.mvvm.viewmodel

import app.base.mvvm.BaseViewModel
import app.net.callback.HomeApi
import app.net.callback.PlayCallback
import app.network.api.HomeApiImpl
import core.comic.app.mvvm.contract.OnViewClickListener

/** Loads a page of a recommend section ([loadPage]: the section's id, the page, its size). */
class RecommendViewModel : BaseViewModel<OnViewClickListener, HomeApi>(), PlayCallback {
    override fun bindLiveData() = HomeApiImpl()

    override fun loadPage(sectionId: String, page: Int, pageSize: Int) {
        // A null model throws here. With no callback the result is dropped.
        request(model!!.getBanners(sectionId, page, pageSize), { callback?.onLoadError(it) }) { callback?.onBannerLoaded(it) }
    }
}
