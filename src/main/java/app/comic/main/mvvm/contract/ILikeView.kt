package app.comic.main.mvvm.contract

import com.cyraren.comicmanhua.mvvm.model.bean.Comic
import com.melvitix.tools.bean.Bean

/** Where the comics "you may like" arrive. */
interface ILikeView {
    /**
     * The comics arrive here; any failed load goes to onError instead.
     */
    fun onComics(bean: Bean<MutableList<Comic>>)

    fun onError(e: Throwable)
}
