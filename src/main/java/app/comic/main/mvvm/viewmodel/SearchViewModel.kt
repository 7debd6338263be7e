/*
 * Fetches search recommendations in onStart and a page of search results for each search call,
 * both from ComicApiImpl. Answers go to onHotLoaded or onSearchResult, and failures go to onError.
 * keyword, page and limit reach searchComics unchanged.
 */
package app.comic.main.mvvm.viewmodel

import app.base.mvvm.BaseViewModel
import app.comic.main.mvvm.contract.ISearchView
import app.comic.main.mvvm.contract.ISearchViewModel
import app.net.callback.ComicApi
import app.network.api.ComicApiImpl

class SearchViewModel : BaseViewModel<ISearchView, ComicApi>(), ISearchViewModel {
    override fun bindLiveData() = ComicApiImpl()

    override fun onStart() {
        request(model!!.searchRecommend, { callback?.onError(it) }) { callback?.onHotLoaded(it) }
    }

    override fun search(keyword: String, page: Int, limit: Int) {
        request(model!!.searchComics(keyword, page, limit), { callback?.onError(it) }) { callback?.onSearchResult(it) }
    }
}
