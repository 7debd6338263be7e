/*
 * Asks HomeApiImpl for the categories and for a page of a category's comics, and hands each answer
 * or error to the screen's callback on the main thread. attach must run first, since model!!
 * throws until attach has made the model.
 */
package app.chapter.token

import app.base.mvvm.BaseViewModel
import app.comic.category.mvvm.contract.InteractMessageAdapter
import app.comic.category.mvvm.contract.MessageViewModelImpl
import app.net.callback.HomeApi
import app.network.api.HomeApiImpl

/** The category browser's loads, through HomeApiImpl; the service takes the filters as (free, status, hot). */
class ActivityViewModel : BaseViewModel<MessageViewModelImpl, HomeApi>(), InteractMessageAdapter {
    override fun bindLiveData() = HomeApiImpl()

    override fun reset() {
        request(model!!.categories, { callback?.onError(it) }) { callback?.onCategoriesLoaded(it) }
    }

    override fun fetchComics(categoryId: Int, sort: Int, filter: Int, status: Int, page: Int, size: Int) {
        // The service's order is free, status, hot, so filter, status and sort are passed in that
        // order.
        request(model!!.getPageList(categoryId, filter, status, sort, page, size), { callback?.onError(it) }) {
            callback?.onComicsLoaded(it)
        }
    }
}
