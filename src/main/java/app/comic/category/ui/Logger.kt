/*
 * Loads HomeApiImpl's recommend sections once, when the view is set up, and shows them one below
 * another. Each section row holds a horizontal ComicListAdapter of its comics, and a button that
 * opens RecommendListActivity with the section's title and id. Scrolls are passed on to
 * scrollCallback as the list's height and its scroll offset.
 */
package app.comic.category.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.mvvm.ApiObserver
import app.base.mvvm.ApiSubscriber
import app.base.ui.router.ActivityRouter
import app.comic.category.mvvm.view.adapter.ComicListAdapter
import app.comic.core.mvvm.ui.listener.ScrollCallback
import app.common.tools.base.BaseFragment
import app.common.tools.base.ItemAdapter
import app.network.api.HomeApiImpl
import app.ui.binding.ListSectionBinding
import app.ui.binding.RecyclerFrameBinding
import com.cyraren.comicmanhua.R
import com.cyraren.comicmanhua.mvvm.model.bean.Recommend
import com.cyraren.comicmanhua.mvvm.view.activity.RecommendListActivity
import com.melvitix.tools.bean.Bean
import io.reactivex.schedulers.Schedulers
import schedulers.main.AndroidSchedulers

/** The recommend page: its sections, each with its comics and a way to the whole list. */
class Logger : BaseFragment<RecyclerFrameBinding>() {
    var scrollCallback: ScrollCallback? = null
    private lateinit var sectionAdapter: SectionAdapter

    override fun createBinding() = RecyclerFrameBinding.inflate(layoutInflater)

    override fun initView() {
        sectionAdapter = SectionAdapter(requireContext())
        binding.listView.layoutManager = LinearLayoutManager(context)
        binding.listView.adapter = sectionAdapter
        // This is a single request with no paging; a code other than 200, or an error, leaves the
        // list empty.
        HomeApiImpl().getRecommends(1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(ApiSubscriber(object : ApiObserver<Bean<List<Recommend>>>() {
                override fun onNext(value: Bean<List<Recommend>>) {
                    if (value.code == 200) sectionAdapter.setItems(value.data)
                }
            }))
    }

    override fun setListeners() {
        binding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Reports the list's height and how far it has scrolled, for example 1800 and 0 at
                // the top; nothing here changes the list.
                scrollCallback?.onScroll(recyclerView.height, recyclerView.computeVerticalScrollOffset())
            }
        })
    }

    /** A section: its title, its comics side by side, and "more" for the whole list. */
    class SectionAdapter(context: Context) : ItemAdapter<ListSectionBinding, Recommend>(context) {
        override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ListSectionBinding =
            ListSectionBinding.bind(inflater.inflate(R.layout.item_section, parent, false))

        override fun bind(binding: ListSectionBinding, item: Recommend, position: Int) {
            binding.titleText.text = item.title
            // A new inner adapter is made at each bind, so a recycled row drops the comics of the
            // section it showed before.
            val comics = ComicListAdapter(context)
            comics.onItemClickListener = ComicClickListener()
            comics.setItems(item.list)
            // The inner list is horizontal, so a section's comics scroll sideways inside the
            // vertical list.
            binding.listView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.listView.adapter = comics
            // The listener is set again at each bind, so the button opens the section the row
            // shows now, not one it held earlier.
            binding.imageView.setOnClickListener {
                ActivityRouter.start(RecommendListActivity::class.java, Bundle().apply {
                    putString("title", item.title)
                    putString("id", item.id)
                })
            }
        }
    }
}
