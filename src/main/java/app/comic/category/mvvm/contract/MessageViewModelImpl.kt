package app.comic.category.mvvm.contract

import com.cyraren.comicmanhua.mvvm.model.bean.Category
import com.cyraren.comicmanhua.mvvm.model.bean.Page
import com.melvitix.tools.bean.Bean

/** What the category browser gets: the categories, and a page of comics. */
interface MessageViewModelImpl {
    fun onCategoriesLoaded(bean: Bean<List<Category>>)

    fun onComicsLoaded(bean: Bean<Page>)

    /**
     * Either load's failure lands here, and nothing says which one failed.
     */
    fun onError(e: Throwable)
}
