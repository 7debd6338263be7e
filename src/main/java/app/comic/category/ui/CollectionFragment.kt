/*
 * Loads the user's followed comics from ShelfRepository in pages of 30 into a three-column grid.
 * It starts again from page 1 each time the page becomes visible, and asks for the next page when
 * a downward scroll reaches the end. page holds the last page that loaded. The listener hears
 * onDataRefreshed after a first page, and onDataChanged after a later page or a removal. In edit
 * mode a tap sends the comic's id to getCode and drops the row once the answer's code is 200.
 */
package app.comic.category.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.router.ActivityRouter
import app.comic.category.listener.PageActionListener
import app.comic.category.mvvm.view.adapter.ComicListAdapter
import app.comic.core.manager.UserManager
import app.common.tools.base.BaseFragment
import app.common.tools.base.ItemAdapter
import app.network.api.ShelfRepository
import app.ui.binding.RatingBinding
import app.ui.binding.RecyclerFrameBinding
import com.cyraren.comicmanhua.mvvm.model.bean.Comic
import com.cyraren.comicmanhua.mvvm.view.activity.ComicDetailsActivity
import io.reactivex.schedulers.Schedulers
import schedulers.main.AndroidSchedulers

/**
 * The comics that the signed-in user follows, a page at a time. A tap opens one; in edit mode a
 * tap unfollows it.
 */
class CollectionFragment : BaseFragment<RecyclerFrameBinding>() {
    var listener: PageActionListener? = null
    lateinit var adapter: ComicListAdapter
    private val shelf by lazy { ShelfRepository() }
    private var editMode = false
    private var page = 1

    override fun createBinding() = RecyclerFrameBinding.inflate(layoutInflater)

    override fun initView() {
        adapter = ComicListAdapter(requireContext())
        adapter.onItemClickListener = object : ItemAdapter.OnItemClickListener<RatingBinding, Comic> {
            override fun onItemClick(view: View?, binding: RatingBinding, data: Comic, position: Int) {
                if (editMode) remove(data) else ActivityRouter.start(ComicDetailsActivity::class.java,
                    Bundle().apply { putString("id", data.id) })
            }
        }
        binding.listView.layoutManager = GridLayoutManager(context, 3)
        binding.listView.adapter = adapter
        binding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Only a downward scroll that can go no further asks for the page after the last
                // one loaded, for example page 2 once page 1 is shown.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) load(page + 1)
            }
        })
    }

    override fun onVisibleToUser(isVisible: Boolean) {
        if (isVisible) load(1)
    }

    fun triggerEditMode(edit: Boolean) {
        editMode = edit
    }

    private fun load(number: Int) {
        // When signed out, the grid is emptied and the listener told, without any request.
        if (UserManager.userInfo == null) {
            adapter.clear()
            listener?.onDataRefreshed()
            return
        }
        shelf.getPageInfo(number, 30)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ bean ->
                val comics = bean.data?.list ?: emptyList()
                // A code other than 200 leaves both the list and page as they were.
                if (bean.code != 200) return@subscribe
                page = number
                if (number == 1) {
                    adapter.setItems(comics)
                    listener?.onDataRefreshed()
                } else if (comics.isNotEmpty()) {
                    adapter.addItems(comics)
                    listener?.onDataChanged()
                }
            }, {})
    }

    private fun remove(comic: Comic) {
        shelf.getCode(comic.id ?: return)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ bean ->
                if (bean.code == 200) {
                    // The row is looked up by the comic itself, since its position may have
                    // changed; a comic no longer listed only notifies the listener.
                    adapter.items.indexOf(comic).takeIf { it >= 0 }?.let {
                        adapter.items.removeAt(it)
                        adapter.notifyItemRemoved(it)
                    }
                    listener?.onDataChanged()
                }
            }, {})
    }
}
