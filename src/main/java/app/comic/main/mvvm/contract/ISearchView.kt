package app.comic.main.mvvm.contract

import com.cyraren.comicmanhua.mvvm.model.bean.BannerInfo
import com.cyraren.comicmanhua.mvvm.model.bean.Page
import com.melvitix.tools.bean.Bean

/** What the search screen gets: a page of results, and the hot searches. */
interface ISearchView {
    /**
     * One page of results for each search call, as page and limit asked.
     */
    fun onSearchResult(bean: Bean<Page>)

    fun onHotLoaded(bean: Bean<MutableList<BannerInfo>>)

    fun onError(e: Throwable)
}
