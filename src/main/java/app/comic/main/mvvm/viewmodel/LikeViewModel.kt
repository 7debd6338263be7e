/*
 * Loads the liked comics list from ComicApiImpl on each refresh, passing the answer to the
 * callback's onComics and any failure to its onError.
 */
package app.comic.main.mvvm.viewmodel

import app.base.mvvm.BaseViewModel
import app.comic.main.mvvm.contract.ILikeView
import app.comic.main.mvvm.contract.ILikeViewModel
import app.net.callback.ComicApi
import app.network.api.ComicApiImpl

class LikeViewModel : BaseViewModel<ILikeView, ComicApi>(), ILikeViewModel {
    override fun bindLiveData() = ComicApiImpl()

    override fun refresh() {
        request(model!!.likedComics, { callback?.onError(it) }) { callback?.onComics(it) }
    }
}
