/*
 * Shows one comic's details, chapter list and follow button, and opens the reader or the comment
 * list from it. initData starts two independent requests: one for the details, which fills the
 * header and sets comic, and one for the chapter rows shown by ChapterAdapter. Following,
 * commenting and reading all depend on comic and the chapter items being loaded. The request
 * helper runs each call off the main thread and returns the result on it.
 */
package com.cyraren.comicmanhua.mvvm.view.activity

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.router.ActivityRouter
import app.base.utils.JsonUtils
import app.comic.core.manager.UserManager
import app.comic.core.mvvm.view.util.ToastUtils
import app.common.tools.base.ItemAdapter
import app.image.loader.GlideUtils
import app.lib.common.event.EventMessage
import app.network.api.ComicApiImpl
import app.network.api.ShelfRepository
import app.ui.binding.ChapterItemBinding
import app.ui.binding.DetailBinding
import app.utils.StringUtils
import com.comic.reader.app.event.OpenBookEvent
import com.common.core.base.BaseActivity
import com.cyraren.comicmanhua.R
import com.cyraren.comicmanhua.mvvm.model.bean.Comic
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import schedulers.main.AndroidSchedulers

/** A comic: its cover, title, tags, heat and description, its chapters, and follow, read and comments. */
class ComicDetailsActivity : BaseActivity<DetailBinding>() {
    /**
     * Taken from the "id" extra, or empty when the extra is missing; it is sent as is in every
     * request.
     */
    private var id: String = ""
    /**
     * Null until the detail request succeeds. Before then, follow and comments do nothing, and
     * read sends a null title and cover.
     */
    private var comic: Comic? = null
    private val comicApi by lazy { ComicApiImpl() }
    private val shelf by lazy { ShelfRepository() }
    private lateinit var chapterAdapter: ChapterAdapter

    override fun inflateBinding(): DetailBinding =
        DetailBinding.bind(layoutInflater.inflate(R.layout.activity_comic_details, null, false))

    override fun initData() {
        id = intent.getStringExtra("id") ?: ""
        chapterAdapter = ChapterAdapter(this)
        chapterAdapter.onItemClickListener = object : ItemAdapter.OnItemClickListener<ChapterItemBinding, JsonObject> {
            override fun onItemClick(view: View?, binding: ChapterItemBinding, data: JsonObject, position: Int) {
                read(data["id"].asString)
            }
        }
        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.adapter = chapterAdapter
        // The two requests can finish in either order, and the chapter list does not depend on
        // comic.
        request(comicApi.getComicDetail(id)) { bean ->
            val data = bean.data
            // A non-200 code or missing data shows the server message and leaves the header empty.
            if (bean.code != 200 || data == null) {
                ToastUtils.show(this, bean.msg)
                return@request
            }
            comic = data
            GlideUtils.with(this).load(data.gethThumb()).into(binding.cover)
            binding.title.text = data.title
            binding.author.text = data.author
            binding.date.text = data.categories?.joinToString(" ")
            binding.likes.text = getString(R.string.comic_heat, data.heat)
            binding.summary.text = data.describe
            showFollow()
        }
        request(comicApi.getChapterList(id)) { bean ->
            val payload = bean.data ?: return@request
            // The payload goes through StringUtils.unwrap, and the result must parse as a JSON
            // array of objects. Each object needs the "id", "title" and "vip" keys that read and
            // ChapterAdapter take.
            chapterAdapter.setItems(JsonParser.parseString(StringUtils.unwrap(payload)).asJsonArray.map { it.asJsonObject })
        }
    }

    override fun setListeners() {
        // All four views share this activity as their listener, and onClick tells them apart by
        // view id.
        listOf(binding.frame, binding.views, binding.badge, binding.avatar).forEach { it.setOnClickListener(this) }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.frame -> finish()
            // Reading starts from the first chapter row. With no chapters loaded, nothing happens.
            R.id.views -> chapterAdapter.items.firstOrNull()?.let { read(it["id"].asString) }
            R.id.badge -> toggleFollow()
            R.id.avatar_image -> comic?.let {
                // The comic is passed to the comment list as JSON under "comic".
                ActivityRouter.start(ComicCommentListActivity::class.java, Bundle().apply { putString("comic", JsonUtils.toJson(it)) })
            }
        }
    }

    private fun showFollow() {
        binding.badge.setImageResource(if (comic?.isFollow == 1) R.mipmap.icon_comic_collect else R.mipmap.icon_comic_uncollect)
    }

    /** Follows or unfollows; events 108 and 109 tell the other screens. Signed out, it opens the sign-in. */
    private fun toggleFollow() {
        val current = comic ?: return
        if (UserManager.userInfo == null) {
            ActivityRouter.start(LoginSmsActivity::class.java)
            return
        }
        // Captured before the request, so the callback acts on the state the user saw. For
        // example, with isFollow 1 it calls getUrl and, on 200, sets 0 and posts 109. With
        // isFollow 0 it calls getSecret and, on 200, sets 1 and posts 108.
        val following = current.isFollow == 1
        request(if (following) shelf.getUrl(id) else shelf.getSecret(id)) { bean ->
            if (bean.code == 200) {
                current.isFollow = if (following) 0 else 1
                showFollow()
                EventBus.getDefault().post(EventMessage(if (following) 109 else 108, id))
            }
            // The message shows on success and on a non-200 code alike; on a non-200 code the flag
            // stays as it was.
            ToastUtils.show(this, bean.msg)
        }
    }

    /** Opens the reader at the chapter: through the book that MainActivity opens, or directly without it. */
    private fun read(chapterId: String) {
        val bundle = Bundle().apply {
            putString("comicId", id)
            putString("chapterId", chapterId)
            putString("title", comic?.title)
            putString("cover", comic?.gethThumb())
        }
        // With MainActivity open, OpenBookEvent carries the bundle to it, and this activity starts
        // no reader itself.
        if (ActivityRouter.isActivityOpen(MainActivity::class.java)) {
            EventBus.getDefault().post(OpenBookEvent(bundle, comic?.gethThumb(), 0, comic?.title))
        } else {
            ActivityRouter.start(ComicReadActivityV2::class.java, bundle)
        }
    }

    /**
     * Subscribes on the io scheduler and delivers onNext on the main thread. Any error shows its
     * message as a toast.
     */
    private fun <T : Any> request(observable: Observable<T>, onNext: (T) -> Unit) {
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(onNext, { ToastUtils.show(this, it.message) })
    }

    /** A chapter row: its title, and whether it is free or for VIPs. */
    class ChapterAdapter(context: Context) : ItemAdapter<ChapterItemBinding, JsonObject>(context) {
        override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ChapterItemBinding =
            ChapterItemBinding.bind(inflater.inflate(R.layout.item_chapter, parent, false))

        override fun bind(binding: ChapterItemBinding, item: JsonObject, position: Int) {
            binding.tvChapterTitle.text = item["title"].asString
            // A "vip" of 1 marks a VIP chapter. INVISIBLE keeps the icon's space on free rows, so
            // the text lines up with VIP rows.
            val vip = item["vip"].asInt == 1
            binding.tvStatus.text = context.getString(if (vip) R.string.chapter_vip else R.string.chapter_free)
            binding.ivAvatar.visibility = if (vip) View.VISIBLE else View.INVISIBLE
        }
    }
}
