package core.comic.app.mvvm.contract

import com.cyraren.comicmanhua.mvvm.model.bean.BannerInfo
import com.melvitix.tools.bean.Bean

/** What a recommend list gets: a page of its comics, or the error. */
interface OnViewClickListener {
    /**
     * Gets the whole reply, its code and message included.
     */
    fun onBannerLoaded(bean: Bean<List<BannerInfo>>)

    fun onLoadError(throwable: Throwable)
}
