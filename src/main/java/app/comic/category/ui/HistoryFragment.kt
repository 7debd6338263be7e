/*
 * Reads history rows from the local database through DaoHolder's session and shows them in a
 * vertical list, newest UpdateTime first. It keeps only the rows whose Uid is the signed-in user's
 * id or empty. Each time the page becomes visible it reloads and tells the listener
 * onDataRefreshed. In edit mode a tap deletes the row from the database, reloads the whole list
 * and sends onDataChanged. Otherwise a tap opens the comic's details by its workId.
 */
package app.comic.category.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.router.ActivityRouter
import app.comic.category.listener.PageActionListener
import app.comic.core.manager.UserManager
import app.common.tools.base.BaseFragment
import app.common.tools.base.ItemAdapter
import app.image.loader.GlideUtils
import app.ui.binding.ItemCoverBinding
import app.ui.binding.RecyclerFrameBinding
import com.cyraren.comicmanhua.R
import com.cyraren.comicmanhua.mvvm.model.bean.dto.DtoComicHistory
import com.cyraren.comicmanhua.mvvm.model.bean.dto.DtoComicHistoryDao
import com.cyraren.comicmanhua.mvvm.view.activity.ComicDetailsActivity
import lib.comic.app.data.db.DaoHolder
import java.text.SimpleDateFormat
import java.util.Date

/**
 * What the current user (or nobody, signed out) read, newest first. A tap opens the comic; in
 * edit mode a tap deletes the row.
 */
class HistoryFragment : BaseFragment<RecyclerFrameBinding>() {
    var listener: PageActionListener? = null
    lateinit var adapter: HistoryAdapter
    private var editMode = false

    override fun createBinding() = RecyclerFrameBinding.inflate(layoutInflater)

    override fun initView() {
        adapter = HistoryAdapter(requireContext())
        adapter.onItemClickListener = object : ItemAdapter.OnItemClickListener<ItemCoverBinding, DtoComicHistory> {
            override fun onItemClick(view: View?, binding: ItemCoverBinding, data: DtoComicHistory, position: Int) {
                if (editMode) {
                    // The row is deleted in the database, then the list is queried again rather
                    // than patched, so the rows stay in the query's order.
                    DaoHolder.daoSession?.dtoComicHistoryDao?.delete(data)
                    load()
                    listener?.onDataChanged()
                } else {
                    // The history row keeps the comic's id as workId, which is passed as the "id"
                    // extra.
                    ActivityRouter.start(ComicDetailsActivity::class.java, Bundle().apply { putString("id", data.workId) })
                }
            }
        }
        binding.listView.layoutManager = LinearLayoutManager(context)
        binding.listView.adapter = adapter
    }

    override fun onVisibleToUser(isVisible: Boolean) {
        if (isVisible) {
            load()
            // This is sent even when there is no database session and load changed nothing.
            listener?.onDataRefreshed()
        }
    }

    fun triggerEditMode(edit: Boolean) {
        editMode = edit
    }

    private fun load() {
        // With no session there is no query, and the rows shown stay as they were.
        val dao = DaoHolder.daoSession?.dtoComicHistoryDao ?: return
        // userId is empty when signed out, so both conditions then match the same rows with an
        // empty Uid.
        adapter.setItems(dao.queryBuilder()
            .whereOr(DtoComicHistoryDao.Properties.Uid.eq(UserManager.userId), DtoComicHistoryDao.Properties.Uid.eq(""))
            .orderDesc(DtoComicHistoryDao.Properties.UpdateTime).list())
    }

    /** A history row: the cover, the comic, the chapter last read and when. */
    class HistoryAdapter(context: Context) : ItemAdapter<ItemCoverBinding, DtoComicHistory>(context) {
        override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ItemCoverBinding =
            ItemCoverBinding.bind(inflater.inflate(R.layout.item_cover, parent, false))

        override fun bind(binding: ItemCoverBinding, item: DtoComicHistory, position: Int) {
            GlideUtils.with(context).load(item.cover).into(binding.coverImage)
            binding.titleText.text = item.title
            binding.authorText.text = item.chapterTitle
            // updateTime is read as milliseconds since the epoch and formatted in the device's
            // default time zone.
            binding.dateText.text = SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(item.updateTime))
        }
    }
}
