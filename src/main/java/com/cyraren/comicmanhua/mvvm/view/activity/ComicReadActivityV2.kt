/*
 * Shows one chapter's pages as a vertical image list and keeps reading history. initData restores
 * the brightness and night settings and asks the chapter view model, through bindCallback.onBind,
 * for the starting chapter. Loaded, previous and next results all go through show. show replaces
 * the pages, closes any earlier lock panel, and then either shows the lock panel or saves the
 * chapter as this comic's history row. The previous and next buttons queue a ChapterLoader with
 * the neighbour's id, and an ad unlock removes the chapter's cache entry and binds the same
 * chapter again.
 */
package com.cyraren.comicmanhua.mvvm.view.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.router.ActivityRouter
import app.base.ui.widget.ComicReadController
import app.base.utils.JsonUtils
import app.chapter.token.ChapterViewModel
import app.comic.core.manager.UserManager
import app.comic.core.mvvm.view.util.ToastUtils
import app.common.tools.base.ItemAdapter
import app.common.tools.base.ViewModelHelper
import app.image.loader.GlideUtils
import app.net.callback.BindCallback
import app.net.callback.ChapterCallback
import app.ui.binding.ButtonPairBinding
import app.ui.binding.ComicReaderBinding
import app.ui.binding.ImageItemBinding
import com.common.core.base.BaseActivity
import com.cyraren.comicmanhua.R
import com.cyraren.comicmanhua.mvvm.model.bean.ChapterDetails
import com.cyraren.comicmanhua.mvvm.model.bean.Comic
import com.cyraren.comicmanhua.mvvm.model.bean.dto.DtoComicHistory
import com.cyraren.comicmanhua.mvvm.model.bean.dto.DtoComicHistoryDao
import com.melvitix.tools.bean.Bean
import lib.comic.app.data.db.DaoHolder
import unnamed.BrightnessClickListener
import unnamed.ChapterLoader
import unnamed.ComicReadClickListener

/**
 * The reader: a chapter's pages in a vertical list, the previous and next chapters, brightness and
 * night mode. A locked VIP chapter shows the panel that leads to VIP or to an ad unlock.
 */
class ComicReadActivityV2 : BaseActivity<ComicReaderBinding>(), ChapterCallback {
    /**
     * Taken from the "comicId" extra. It keys the history rows, the chapter cache entry and each
     * chapter load.
     */
    @JvmField
    var comicId = ""

    /** 0 follows the system brightness; 1 uses the reader's own [brightness]. */
    @JvmField
    var brightnessMode = 0

    /**
     * Read from the "brightness" preferences and divided by 255 for the window; the default 127
     * gives about 0.5.
     */
    @JvmField
    var brightness = 127

    /**
     * When true, the shadow overlay covers the pages.
     */
    @JvmField
    var nightMode = false

    /**
     * The lock panel now shown, if any. show dismisses it before each new chapter.
     */
    @JvmField
    var comicReadController: ComicReadController? = null

    /** What loads the chapters: the chapter view model. */
    lateinit var bindCallback: BindCallback

    /**
     * The last chapter show accepted. Previous, next, the ad unlock and the reload all read its
     * ids.
     */
    private var chapter: ChapterDetails? = null
    private var comicTitle: String? = null
    private var cover: String? = null
    private lateinit var pageAdapter: PageAdapter

    override fun inflateBinding() = ComicReaderBinding.inflate(layoutInflater)

    override fun initData() {
        val bundle = intent.extras ?: Bundle()
        comicId = bundle.getString("comicId") ?: ""
        comicTitle = bundle.getString("title")
        cover = bundle.getString("cover")
        // Each setting lives in its own preferences file, under a key of the same name.
        brightness = getSharedPreferences("brightness", MODE_PRIVATE).getInt("brightness", 127)
        brightnessMode = getSharedPreferences("brightnessMode", MODE_PRIVATE).getInt("brightnessMode", 0)
        nightMode = getSharedPreferences("night", MODE_PRIVATE).getBoolean("night", false)
        // The saved settings are applied before the first chapter is asked for.
        refreshBrightness()
        refreshNightMode()
        pageAdapter = PageAdapter(this)
        binding.readerRecycler.layoutManager = LinearLayoutManager(this)
        binding.readerRecycler.adapter = pageAdapter
        bindCallback = ViewModelHelper.get(this, ChapterViewModel::class.java)
        // Starts loading with the comic and chapter ids from the extras; a missing chapter id is
        // sent as empty.
        bindCallback.onBind(comicId, bundle.getString("chapterId") ?: "")
    }

    override fun setListeners() {
        binding.backButton.setOnClickListener(this)
        binding.prevButton.setOnClickListener(this)
        binding.nextButton.setOnClickListener(this)
        // The settings and share buttons share one listener class, told apart by 0 and 1.
        binding.settingsButton.setOnClickListener(BrightnessClickListener(0, this))
        binding.shareButton.setOnClickListener(BrightnessClickListener(1, this))
        binding.favButton.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.backButton -> finish()
            // 0 means previous and 1 means next, the same codes that load passes to ChapterLoader.
            R.id.prevButton -> load(0, chapter?.prevId)
            R.id.nextButton -> load(1, chapter?.nextId)
            R.id.favButton -> {
                val comic = Comic().apply { id = comicId; title = comicTitle; sethThumb(cover) }
                ActivityRouter.start(ComicCommentListActivity::class.java, Bundle().apply { putString("comic", JsonUtils.toJson(comic)) })
            }
        }
    }

    /** Loads the previous (0) or next (1) chapter, when there is one. */
    private fun load(which: Int, chapterId: String?) {
        // A null or empty neighbour id marks the first or last chapter: a toast says which, and
        // nothing loads.
        if (chapterId.isNullOrEmpty()) {
            ToastUtils.show(this, getString(if (which == 0) R.string.reader_first else R.string.reader_last))
            return
        }
        // Posting queues the load on the list's message queue instead of running it inside the
        // click.
        binding.readerRecycler.post(ChapterLoader(which, ChapterLoadTask(this, ChapterLoadTask.Chapter(comicId, chapterId))))
    }

    private fun show(bean: Bean<ChapterDetails>) {
        val details = bean.data
        // A non-200 code or missing data keeps the current chapter and only shows the message.
        if (bean.code != 200 || details == null) {
            ToastUtils.show(this, bean.msg)
            return
        }
        chapter = details
        binding.titleText.text = details.title
        pageAdapter.setItems(details.images)
        // A chapter without images counts as 0 pages; with 24 images it shows 24.
        binding.totalText.text = getString(R.string.reader_pages, details.images?.size ?: 0)
        binding.readerRecycler.scrollToPosition(0)
        // Any earlier panel is closed before deciding whether this chapter needs one.
        comicReadController?.dismiss()
        // A locked chapter is never written to history; only readable chapters are.
        if (details.isLock == 1) showLockPanel() else saveHistory(details)
    }

    /** The VIP chapter's panel: buy VIP (or the special event for a week VIP), or unlock it with an ad. */
    private fun showLockPanel() {
        val panel = ButtonPairBinding.inflate(layoutInflater)
        panel.textMessage.text = getString(R.string.reader_locked)
        panel.buttonNegative.text = getString(R.string.reader_watch_ad)
        panel.buttonPositive.text = getString(R.string.reader_buy_vip)
        val controller = ComicReadController(this, panel.root, Gravity.BOTTOM)
        comicReadController = controller
        // Signed out, both buttons open the sign-in. Signed in, the ad button passes the chapter
        // id and 1 to onSetCount.
        panel.buttonNegative.setOnClickListener {
            if (UserManager.userInfo == null) ActivityRouter.start(LoginSmsActivity::class.java)
            else chapter?.id?.let { bindCallback.onSetCount(it, 1) }
        }
        panel.buttonPositive.setOnClickListener {
            if (UserManager.userInfo == null) ActivityRouter.start(LoginSmsActivity::class.java) else ComicReadClickListener(0, this).onClick(it)
        }
        controller.show()
    }

    /** Keeps the chapter as the comic's newest history row of the current user. */
    private fun saveHistory(details: ChapterDetails) {
        // With no session open, as before App.init has run, nothing is saved.
        val dao = DaoHolder.daoSession?.dtoComicHistoryDao ?: return
        // Deleting this user's earlier rows for the comic first keeps one row per user and comic:
        // reading chapter 3 after chapter 2 leaves only the chapter-3 row.
        dao.queryBuilder().where(DtoComicHistoryDao.Properties.Uid.eq(UserManager.userId),
            DtoComicHistoryDao.Properties.WorkId.eq(comicId)).buildDelete().executeDeleteWithoutDetachingEntities()
        // The bulk delete leaves the deleted rows in the session's identity scope. detachAll drops
        // them, so later loads get no stale objects.
        dao.detachAll()
        // The null id lets the insert assign one. The title from the extras is used ahead of the
        // chapter's comicTitle.
        dao.insert(DtoComicHistory(null, UserManager.userId, comicId, details.id, comicTitle ?: details.comicTitle,
            details.title, cover, System.currentTimeMillis()))
    }

    fun refreshBrightness() {
        val params = window.attributes
        // Mode 1 sets the window to brightness/255, so 127 gives about 0.5. Any other mode hands
        // control back to the system setting.
        params.screenBrightness = if (brightnessMode == 1) brightness / 255f else WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        window.attributes = params
    }

    fun refreshNightMode() {
        binding.shadowView.visibility = if (nightMode) View.VISIBLE else View.GONE
    }

    /** 0 shows the reading menus, 1 hides them for reading. */
    fun setCurrentMode(mode: Int) {
        // Any mode other than 1 shows the menus.
        val visibility = if (mode == 1) View.GONE else View.VISIBLE
        binding.headerLayout.visibility = visibility
        binding.bottomLayout.visibility = visibility
    }

    /**
     * Loaded, previous and next results all pass through show, so each one replaces the pages and
     * scrolls back to the top.
     */
    override fun onDetailChanged(bean: Bean<ChapterDetails>) = show(bean)

    override fun onPrevChanged(bean: Bean<ChapterDetails>) = show(bean)

    override fun onNextChanged(bean: Bean<ChapterDetails>) = show(bean)

    override fun onChapterLoaded(bean: Bean<Any>) {}

    /** An ad unlock: granted, the chapter opens; refused, its message shows. */
    override fun onUnlocked(bean: Bean<Int>) {
        // On success, the cache key is the comic and chapter ids joined by "|", for example
        // "c1|9". That entry is removed, and onBind loads the same chapter again.
        if (bean.code == 200) {
            chapter?.id?.let {
                UserManager.chapterCache.remove("$comicId|$it")
                bindCallback.onBind(comicId, it)
            }
        } else {
            ToastUtils.show(this, bean.msg)
        }
    }

    override fun onError(e: Throwable) {
        ToastUtils.show(this, e.message)
    }

    /** The chapter's pages, one image each. */
    class PageAdapter(context: Context) : ItemAdapter<ImageItemBinding, String>(context) {
        override fun createBinding(inflater: LayoutInflater, parent: ViewGroup) = ImageItemBinding.inflate(inflater)

        override fun bind(binding: ImageItemBinding, item: String, position: Int) {
            // The row is inflated without a parent, so it gets full-width layout params here.
            binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The grey background fills the row until Glide loads the page.
            binding.image.setBackgroundColor(Color.LTGRAY)
            GlideUtils.with(context).load(item).into(binding.image)
        }
    }
}
