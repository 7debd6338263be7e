/*
 * Fills one vertical list that joins the position-1 banners with HomeApiImpl's comic pages of 30.
 * initView asks for the banners and for page 1. setListeners reports each scroll to scrollCallback
 * and asks for the next page once the list can scroll down no further and no page is loading.
 * loadPage sets page and loading before its request. onPage and onError then read or clear them
 * when the answer arrives on the main thread.
 */
package app.comic.category.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.mvvm.ApiObserver
import app.base.mvvm.ApiSubscriber
import app.comic.category.mvvm.view.adapter.ComicListAdapter
import app.comic.core.mvvm.ui.listener.ScrollCallback
import app.base.ui.router.ActivityRouter
import app.common.tools.base.BaseFragment
import app.common.tools.base.ItemAdapter
import app.net.callback.PageCallback
import app.network.api.HomeApiImpl
import app.ui.binding.ItemCoverBinding
import app.ui.binding.RecyclerFrameBinding
import com.cyraren.comicmanhua.mvvm.model.bean.BannerInfo
import com.cyraren.comicmanhua.mvvm.model.bean.Page
import com.cyraren.comicmanhua.mvvm.view.activity.ComicDetailsActivity
import com.melvitix.tools.bean.Bean
import core.comic.app.mvvm.adapter.list.BannerAdapter
import io.reactivex.schedulers.Schedulers
import schedulers.main.AndroidSchedulers

/** The hot page: the banners, then the free comics, a page more each time the end is reached. */
class HotFragment : BaseFragment<RecyclerFrameBinding>(), PageCallback {
    var scrollCallback: ScrollCallback? = null
    private val homeApi by lazy { HomeApiImpl() }
    private lateinit var bannerAdapter: BannerAdapter
    private lateinit var comicAdapter: ComicListAdapter
    private var page = 1
    private var loading = false

    override fun createBinding() = RecyclerFrameBinding.inflate(layoutInflater)

    override fun initView() {
        bannerAdapter = BannerAdapter(requireContext())
        bannerAdapter.onItemClickListener = object : ItemAdapter.OnItemClickListener<ItemCoverBinding, BannerInfo> {
            override fun onItemClick(view: View?, binding: ItemCoverBinding, data: BannerInfo, position: Int) {
                ActivityRouter.start(ComicDetailsActivity::class.java, Bundle().apply { putString("id", data.bookId) })
            }
        }
        comicAdapter = ComicListAdapter(requireContext())
        comicAdapter.onItemClickListener = ComicClickListener()
        binding.listView.layoutManager = LinearLayoutManager(context)
        // ConcatAdapter shows the banners first and the comics after them, in one scrolling list.
        binding.listView.adapter = ConcatAdapter(bannerAdapter, comicAdapter)
        homeApi.getBannersByPosition(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(ApiSubscriber(object : ApiObserver<Bean<List<BannerInfo>>>() {
                override fun onNext(value: Bean<List<BannerInfo>>) {
                    // Banner errors reach ApiObserver's empty onError, so the list then starts
                    // straight with the comics.
                    if (value.code == 200) bannerAdapter.setItems(value.data)
                }
            }))
        loadPage(1)
    }

    override fun setListeners() {
        binding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scrollCallback?.onScroll(recyclerView.height, recyclerView.computeVerticalScrollOffset())
                // loading keeps a second request from starting while one is on its way, so several
                // scroll events at the end send only one request for page 2.
                if (!recyclerView.canScrollVertically(1) && !loading) loadPage(page + 1)
            }
        })
    }

    private fun loadPage(number: Int) {
        loading = true
        // page is set when the request starts, so onPage can tell the first page, which replaces
        // the list, from later pages, which are added.
        page = number
        homeApi.getPage(number, 30)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(ApiSubscriber(object : ApiObserver<Bean<Page>>() {
                override fun onNext(value: Bean<Page>) = onPage(value)

                override fun onError(e: Throwable) = this@HotFragment.onError(e)
            }))
    }

    override fun onPage(response: Bean<Page>) {
        val comics = response.data?.list
        // A page that is empty or not 200 leaves loading set, so later scrolls to the end ask for
        // no further page.
        if (response.code == 200 && !comics.isNullOrEmpty()) {
            if (page == 1) comicAdapter.setItems(comics) else comicAdapter.addItems(comics)
            loading = false
        }
    }

    override fun onError(error: Throwable) {
        // Clears loading so that a later scroll to the end can start a request again.
        loading = false
    }
}
