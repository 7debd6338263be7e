/*
 * Runs the app's main three-tab screen: the bottom bar and FragmentUtil switch between the home,
 * shelf and mine fragments, and home-page scrolling drives the status bar's dark or light mode.
 * initData first restores the cached user into UserManager and publishes it through userLiveData,
 * then starts the user, config, ad and task view models. Results come back through the callback
 * methods this class implements. EventBus messages with integer codes trigger user refreshes,
 * login, logout, tab changes and toasts, and several handlers post further codes back onto the
 * bus. A shared Timer runs one-shot reading-task reports, and the AdService bound in initData is
 * unbound in onDestroy.
 */
package com.cyraren.comicmanhua.mvvm.view.activity

import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.cyraren.comicmanhua.app.App
import com.cyraren.comicmanhua.app.service.AdService
import com.cyraren.comicmanhua.mvvm.model.bean.AD
import com.cyraren.comicmanhua.mvvm.model.bean.Config
import com.cyraren.comicmanhua.mvvm.model.bean.FinishTaskBean
import com.cyraren.comicmanhua.mvvm.model.bean.Task
import com.cyraren.comicmanhua.mvvm.model.bean.UserInfo
import com.cyraren.comicmanhua.mvvm.model.bean.Version
import com.cyraren.comicmanhua.mvvm.view.widget.OpenBookView
import app.comic.core.manager.AdRecord
import app.comic.core.manager.UserManager
import com.comic.reader.app.event.OpenBookEvent
import app.ui.binding.BookshelfBinding
import app.ui.binding.ButtonPairBinding
import app.ui.binding.ProgressBinding
import app.net.callback.AdCallback
import app.comic.core.mvvm.viewmodel.AdvertisementViewModel
import app.net.callback.ConfigCallback
import com.comic.reader.mvvm.contract.ConfigViewModel
import app.net.callback.LoginCallback
import com.comic.reader.mvvm.contract.OnErrorListener
import app.net.callback.TaskCallback
import com.comic.reader.mvvm.contract.ThirdPartyLoginViewModel
import com.comic.reader.mvvm.contract.UserViewModel
import com.comic.reader.mvvm.model.ConfigViewModelImpl
import app.comic.main.mvvm.presenter.TaskViewModel
import com.comic.reader.mvvm.model.ThirdPartyLoginViewModelImpl
import com.comic.reader.mvvm.model.UserViewModelImpl
import com.comic.reader.mvvm.view.activity.AdServiceConnection
import com.comic.reader.mvvm.view.dialog.AdDialog
import app.comic.category.ui.HomeFragment
import com.comic.reader.mvvm.view.fragment.MineFragment
import app.comic.category.ui.ShelfFragment
import app.comic.core.mvvm.ui.listener.ScrollCallback
import app.utils.StringUtils
import app.comic.core.mvvm.view.util.ToastUtils
import com.common.core.base.BaseActivity
import app.common.tools.base.ViewModelHelper
import app.lib.common.event.EventMessage
import app.base.ui.router.ActivityRouter
import com.common.tools.utils.FileUtils
import com.common.tools.utils.FragmentUtil
import app.base.utils.JsonUtils
import app.lib.common.util.CacheUtils
import app.base.ui.widget.ComicReadController
import com.melvitix.tools.R
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.widget.BottomNavigationBar
import com.tencent.tauth.Tencent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.util.Timer
import java.util.TimerTask

class MainActivity : BaseActivity<BookshelfBinding>(), LoginCallback,
    ConfigCallback, OnErrorListener,
    AdCallback, TaskCallback
{
    // Shows one fragment by index inside R.id.fl, so its indices must match the bottom bar's item
    // order: 0 home, 1 shelf, 2 mine.
    lateinit var fragmentUtil: FragmentUtil
    lateinit var advertisementViewModel: AdvertisementViewModel
    lateinit var thirdPartyLoginViewModel: ThirdPartyLoginViewModel
    // Assigned in initData; the timer task reads it through a safe call on the timer's own thread.
    var taskViewModel: TaskViewModel? = null
    lateinit var homeFragment: HomeFragment
    // Holds the data of the latest userLiveData value and is null when logged out. It gates login
    // events 104 to 106 and the VIP check in event 100.
    var userInfo: UserInfo? = null
    var adService: AdService.AdBinder? = null
    // Set when a login is awaited; cleared once a user is logged in
    var waitingLogin = false
    var serviceConnection: ServiceConnection? = null
    lateinit var configViewModel: ConfigViewModel
    lateinit var fragments: MutableList<Fragment>
    lateinit var viewModel: UserViewModel
    // One Timer is shared by every updateSelectionTask call and is cancelled in onDestroy.
    val timer = Timer()

    companion object {
        // With JvmField, Java code sees this as a static field on MainActivity, and its value is
        // the home tab's index.
        @JvmField
        val homePosition = 0
    }

    fun onUserInfoCallback(it: Bean<UserInfo>) {
    }

    override fun inflateBinding(): BookshelfBinding {
        return BookshelfBinding.inflate(layoutInflater)
    }

    // The cached user is restored before anything else, so the refresh, the live data and
    // updateSelectionTask all see it. Without a cached user, an empty Bean with no 200 code is
    // published, which means logged out.
    override fun initData() {
        UserManager.launchExtra = ""
        // Reads the cached "userInfo" entry as a UserInfo through the type token, or gets null
        // when nothing is cached.
        UserManager.userInfo = CacheUtils.getObject(this, "userInfo", MainActivityProfileTypeToken())
        val bean = Bean<UserInfo>()
        if (UserManager.userInfo != null) {
            bean.code = 200
            bean.data = UserManager.userInfo
            UserManager.userId = UserManager.userInfo?.id.toString()
            UserManager.accessToken = UserManager.userInfo?.access_token.toString()
        }
        // The value is set before observe is called, so the observer receives it as soon as the
        // activity's lifecycle becomes active.
        UserManager.userLiveData.value = bean
        UserManager.userLiveData.observe(this, Observer { it ->
            userInfo = it.data
            if (it.code == 200) {
                it.data
            }
        })
        viewModel = ViewModelHelper.get(this, UserViewModelImpl::class.java)
        // A refresh is requested only when a cached user exists.
        if (UserManager.userInfo != null) viewModel.refresh()
        configViewModel = ViewModelHelper.get(this, ConfigViewModelImpl::class.java)
        configViewModel.loadConfig()
        thirdPartyLoginViewModel = ViewModelHelper.get(this, ThirdPartyLoginViewModelImpl::class.java)
        advertisementViewModel = ViewModelHelper.get(this, AdvertisementViewModel::class.java)
        taskViewModel = ViewModelHelper.get(this, TaskViewModel::class.java)
        advertisementViewModel.loadAds("9")

        // The icon, selected-icon and text arrays are parallel and share the fragments' order, and
        // select(0) matches fragmentUtil.show(0) below.
        binding.bottomBar.apply {
            setResIds(intArrayOf(R.mipmap.tab_comic_normal, R.mipmap.tab_shelf_normal, R.mipmap.tab_mine_normal))
            setSelectedResIds(intArrayOf(R.mipmap.tab_comic_selected, R.mipmap.tab_shelf_selected, R.mipmap.tab_mine_selected))
            setTexts(arrayOf("漫画", "书架", "我的"))
            normalTextColor = ContextCompat.getColor(this@MainActivity, R.color.tab_text_normal)
            selectedTextColor = ContextCompat.getColor(this@MainActivity, R.color.tab_text_selected)
            build()
            select(0)
        }

        // The insertion order here fixes the indices used by bottomBar.select(1) and select(2) and
        // by the tab index sent with event 100.
        fragments = ArrayList()
        homeFragment = HomeFragment()
        fragments.add(homeFragment)
        fragments.add(ShelfFragment())
        fragments.add(MineFragment())
        fragmentUtil = FragmentUtil(supportFragmentManager, fragments, R.id.fl)
        fragmentUtil.show(0)
        // The connection is kept so onDestroy can unbind it, and BIND_AUTO_CREATE starts the
        // service if it is not already running.
        serviceConnection = AdServiceConnection(this).also {
            bindService(Intent(this, AdService::class.java), it, Context.BIND_AUTO_CREATE)
        }
        updateSelectionTask()
    }

    // Nothing happens unless the code is 200 and data is present. The config is saved as JSON in
    // the "config" preferences, stored on UserManager and passed to the home fragment for its
    // floating ad.
    override fun onConfig(it: Bean<Config>) {
        if (it.code == 200 && it.data != null) {
            JsonUtils.toJson(it.data)?.apply {
                getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString("config", this).apply()
            }
            val config = it.data!!
            UserManager.config = config
            homeFragment.updateFloatingAd(config)

            val version = config.version
            // Only offer versions newer than this build
            if (version != null && version.type > 0 && version.versionCode > 57) {
                // A dialog appears only when type is positive, and type 2 makes it forced, as
                // handled below.
                val binding = ProgressBinding.inflate(layoutInflater)
                binding.label.text = version.title
                binding.value.text = version.subtitle
                binding.hint.text = version.content
                // setOnScrollChangeListener needs API 23. The divider shows while the text can
                // still scroll down, and the posted check sets its first state after layout, when
                // canScrollVertically can give an answer.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Make content scrollable
                    binding.hint.movementMethod = ScrollingMovementMethod.getInstance()
                    binding.hint.setOnScrollChangeListener { v, _, _, _, _ ->
                        binding.divider.visibility = if (v.canScrollVertically(1)) View.VISIBLE else View.GONE
                    }
                    binding.hint.post {
                        binding.divider.visibility = if (binding.hint.canScrollVertically(1)) View.VISIBLE else View.GONE
                    }
                }
                // The dialog is created before cancelOnBack and canceledOnTouchOutside are changed
                // for the forced case.
                val dialog = ComicReadController(this@MainActivity, binding.root, Gravity.CENTER)
                dialog.setCancelable(true, false)
                dialog.create()
                if (version.type == 2) {
                    // Forced update: the dialog cannot be dismissed
                    dialog.cancelOnBack = false
                    dialog.canceledOnTouchOutside = false
                    binding.start.visibility = View.GONE
                    binding.unit.visibility = View.VISIBLE
                    binding.unit.setOnClickListener { finish() }
                } else {
                    binding.unit.visibility = View.GONE
                    binding.start.setOnClickListener { dialog.dismiss() }
                }
                // showUpdate wires the end button to either install or download before the dialog
                // is shown.
                showUpdate(dialog, binding, version)
                dialog.show()
            }
        }
    }

    override fun onError(e: Throwable) {
        ToastUtils.show(this, e.message)
    }

    // Only the first ad of a non-empty list with code 200 is used. It is stored in UserManager.ad
    // and its icon is shown in an AdDialog.
    override fun onAds(msg: Bean<List<AD>>) {
        if (msg.code == 200) {
            val data = msg.data
            if (data != null && data.isNotEmpty()) {
                UserManager.ad = msg.data!![0]
                AdDialog(this, msg.data!![0].icon).dialog?.show()
            }
        }
    }

    // The new access token replaces the one on the in-memory user, which is republished so
    // observers update. With no user in memory, the token is dropped.
    override fun onToken(msg: Bean<String>) {
        if (msg.code == 200 && msg.data != null) {
            UserManager.userInfo?.let { user ->
                user.access_token = msg.data
                val bean = Bean<UserInfo>().apply { code = 200; data = user }
                UserManager.userId = user.id.toString()
                UserManager.accessToken = user.access_token.toString()
                UserManager.userLiveData.value = bean
            }
        }
    }

    // Only a failure, meaning a non-200 code or missing data, produces an action here: a toast
    // with the server message.
    override fun onUserInfo2(msg: Bean<UserInfo>) {
        if (msg.code != 200 || msg.data == null) {
            ToastUtils.show(this, msg.msg)
        }
    }

    // Event 122 comes back into onEvent here and refreshes the user, and the reading task is then
    // checked again.
    override fun onTaskFinished(msg: Bean<FinishTaskBean>) {
        if (msg.code == 200) {
            EventBus.getDefault().post(EventMessage<Any>(122, null))
            updateSelectionTask()
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results of the QQ SDK requests
        if (requestCode == 11101 || requestCode == 10103 || requestCode == 10104) {
            Tencent.onActivityResultData(requestCode, resultCode, data, App.uiListener)
        }
        // super is called for every request code, after the SDK has handled its own codes.
        super.onActivityResult(requestCode, resultCode, data)
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer drops any reading task that is still pending.
        timer.cancel()
        serviceConnection?.also { unbindService(it) }
    }

    // Runs on the main thread. Codes not listed here are ignored.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msg: EventMessage<Any>) {
        when (msg.code) {
            114, 122, 111, 112 -> {
                viewModel.refresh()
            }
            118 -> {
                ToastUtils.show(this@MainActivity, StringUtils.orDefault(getString(R.string.toast_video_done), ""))
            }
            // Sets waitingLogin, which onResume clears once a user is present.
            120 -> {
                waitingLogin = true
                viewModel.refresh()
            }
            123 -> {
                binding.bottomBar.select(2)
            }
            401 -> {
                // Does nothing when no user is in memory.
                UserManager.userInfo?.let {
                    viewModel.refreshToken(it.refresh_token.toString())
                }
            }
            402 -> {
                // Logout: the stored user, the ids and the token are cleared, an empty Bean is
                // published to observers, and event 107 is posted.
                getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit().clear().apply()
                UserManager.userId = ""
                UserManager.accessToken = ""
                UserManager.userInfo = null
                UserManager.userLiveData.value = Bean()
                EventBus.getDefault().post(EventMessage<Any>(107, null))
            }
            99 -> {
                ToastUtils.show(StringUtils.orDefault(getString(R.string.network_unavailable), ""))
            }
            // Posted by the bottom bar with the tab index, so data must be an Int. Tab 0 takes its
            // status-bar mode from the home fragment's offsets, while tabs 1 and 2 force dark
            // mode.
            100 -> {
                when (msg.data as Int) {
                    0 -> updateDisplay(homeFragment.currentTab)
                    1 -> {
                        if (!statusBarDark) setStatusBarMode(true)
                        val user = userInfo
                        // Example: isvip 2 returns before the interstitial flag is set, while
                        // isvip 9 or 1 goes on to set it.
                        if (user != null && user.isvip > 1 && user.isvip != 9) return
                        if (AdRecord.flags["interstitialAdByBookshelf"] != true) {
                            AdRecord.flags["interstitialAdByBookshelf"] = true
                        }
                    }
                    2 -> if (!statusBarDark) setStatusBarMode(true)
                }
            }
            101 -> {
                updateDisplay(msg.data as Int)
            }
            103 -> {
                // The reading task is checked again because a user now exists.
                updateSelectionTask()
                ToastUtils.show(this@MainActivity, StringUtils.orDefault(getString(R.string.login_success), ""))
                if (UserManager.userInfo != null) {
                    msg.data as String?
                }
            }
            // Events 104 to 106 start a third-party login only while no user is set. 105 passes
            // its data as the second argument of loginWith, and 106 passes it as the first.
            104 -> {
                if (userInfo == null)
                    thirdPartyLoginViewModel.login(msg.data as String)
            }
            105 -> {
                if (userInfo == null)
                    thirdPartyLoginViewModel.loginWith(null, msg.data as String?)
            }
            106 -> {
                if (userInfo == null)
                    thirdPartyLoginViewModel.loginWith(msg.data as String?, null)
            }
            110 -> {
                ToastUtils.show(this@MainActivity, StringUtils.orDefault(getString(R.string.vip_open_success), ""))
                viewModel.refresh()
            }
        }
    }

    override fun setListeners() {
        // The size is read in a posted runnable because width and height are still 0 before the
        // first layout.
        binding.contentLayout.post {
            UserManager.contentWidth = binding.contentLayout.width
            UserManager.contentHeight = binding.contentLayout.height
        }
        binding.bottomBar.setOnSelectListener(object : BottomNavigationBar.OnSelectListener {
            // Each selection shows the fragment and posts event 100, which this activity's own
            // onEvent handles.
            override fun onSelect(view: View?, i: Int) {
                fragmentUtil.show(i)
                EventBus.getDefault().post(EventMessage<Any>(100, i))
            }
        })
        homeFragment.scrollListener = object : ScrollCallback {
            override fun onScroll(dy: Int, offsetY: Int) {
                // The ratio is capped at 1, and any value above 0.5 turns dark mode on. For dy
                // 400, offsetY 300 gives 0.75, which is dark, and offsetY 100 gives 0.25, which is
                // light. With dy 0, a positive offsetY gives Infinity, capped to 1, so dark; an
                // offsetY of 0 gives NaN, so light.
                val ratio = offsetY * 1.0f / dy
                if ((if (ratio > 1.0f) 1.0f else ratio) > 0.5f) {
                    // The state checks stop the status bar and tab colours from being reset on
                    // every scroll step.
                    if (!statusBarDark) {
                        setStatusBarMode(true)
                        homeFragment.updateTabColors(true)
                    }
                } else {
                    if (statusBarDark) {
                        setStatusBarMode(false)
                        homeFragment.updateTabColors(false)
                    }
                }
            }
        }
    }

    // Each call builds a new one-shot task. If a user is logged in and the cached task list has an
    // incomplete item with id 6, 7, 8 or 9, the task is scheduled 900000 ms, which is 15 minutes,
    // later. There it sends "6" to taskViewModel and posts 122, which EventBus delivers on the
    // main thread. Each qualifying call schedules its own task.
    fun updateSelectionTask() {
        val readingTask = object : TimerTask() {
            override fun run() {
                taskViewModel?.onMessage("6")
                EventBus.getDefault().post(EventMessage<Any>(122, null))
                cancel()
            }
        }
        val list = CacheUtils.getObject(this, "taskList", MainActivityTaskTypeToken())
        if (UserManager.userInfo != null && list != null) {
            for (i in 0 until list.size) {
                val item = list[i]
                val taskId = item.task_id
                if ((taskId == "6" || taskId == "7" || taskId == "8" || taskId == "9") && item.complete_status == 0) {
                    // A TimerTask can only be scheduled once
                    timer.schedule(readingTask, 900000)
                    break
                }
            }
        }
    }

    // The position only decides whether anything happens, with 0 or 1 allowed. The mode itself
    // comes from the home fragment's current tab: tab 0 uses hotOffset, tab 1 uses
    // recommendOffset, and any other tab uses 0.0. Dark mode needs an offset of exactly 1.0f.
    fun updateDisplay(position: Int?) {
        if (position == 0 || position == 1) {
            val page = homeFragment.currentTab
            val alpha = when (page) {
                0 -> homeFragment.hotOffset
                1 -> homeFragment.recommendOffset
                else -> 0.0f
            }
            if (alpha == 1.0f) {
                if (!statusBarDark) setStatusBarMode(true)
            } else if (statusBarDark) {
                setStatusBarMode(false)
            }
        }
    }

    // Looks for the versioned APK in the app's external Downloads folder. File(...).name keeps
    // only the last path segment, and a null versionInfo puts "null" into the name. If the file
    // exists and its length equals apkSize, the end button installs it; otherwise any partial file
    // is deleted and the button starts a download.
    fun showUpdate(dialog: ComicReadController, binding: ProgressBinding, versionInfo: Version?) {
        val absolutePath = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath
        val versionName = File("qhmh-${versionInfo?.versionName}.apk").name
        val apkFile = File(absolutePath, versionName)
        if (apkFile.exists() && versionInfo != null && apkFile.length() == versionInfo.apkSize) {
            binding.start.visibility = View.GONE
            binding.end.text = StringUtils.orDefault(getString(R.string.update_install), "")
            binding.end.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // From API 24 the installer gets a FileProvider content URI with a read grant;
                // older versions get a file URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.setDataAndType(
                        FileProvider.getUriForFile(this@MainActivity, this@MainActivity.packageName + ".fileprovider", apkFile),
                        "application/vnd.android.package-archive"
                    )
                } else {
                    intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive")
                }
                startActivity(intent)
                // A forced update (type 2) keeps the dialog open after the installer is launched.
                if (versionInfo.type != 2) dialog.dismiss()
            }
        } else {
            FileUtils.deleteFile(apkFile.absolutePath)
            binding.end.text = StringUtils.orDefault(getString(R.string.update_download), "")
            binding.end.setOnClickListener(VersionDownloadListener(
                this,
                versionInfo,
                versionName,
                absolutePath,
                binding,
                dialog,
                apkFile
            ))
        }
    }

    // position must be a valid bar index, and items must already be built. Showing the dot records
    // the current time under "dotTime".
    fun showDot(position: Int, visible: Boolean) {
        val views = binding.bottomBar.items
        views!![position].view.findViewById<TextView>(R.id.dot).visibility = if (visible) View.VISIBLE else View.GONE
        if (visible) {
            getSharedPreferences("dotTime", Context.MODE_PRIVATE).edit().putLong("dotTime", System.currentTimeMillis()).apply()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the first, non-repeating back press opens the exit confirmation, and returning true
        // consumes that press. Other keys and repeats go to super.
        if (keyCode != KeyEvent.KEYCODE_BACK || event.repeatCount != 0) return super.onKeyDown(keyCode, event)
        val exitBinding = ButtonPairBinding.inflate(layoutInflater)
        val dialog = ComicReadController(this, exitBinding.root, Gravity.CENTER)
        dialog.create()
        exitBinding.textMessage.text = StringUtils.orDefault(getString(R.string.exit_confirm), "")
        exitBinding.buttonNegative.text = StringUtils.orDefault(getString(R.string.exit_cancel), "")
        exitBinding.buttonNegative.setOnClickListener { dialog.dismiss() }
        exitBinding.buttonPositive.text = StringUtils.orDefault(getString(R.string.exit_ok), "")
        exitBinding.buttonPositive.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        dialog.show()
        return true
    }

    public override fun onResume() {
        super.onResume()
        // Closes the book-opening view if it is still open, such as after returning from the
        // reader.
        if (binding.bookView.isOpen) binding.bookView.close()
        if (waitingLogin && UserManager.userInfo != null) waitingLogin = false
        // The shortcut is cleared before it is acted on, so each shortcut runs once: "1" selects
        // the shelf tab and "2" opens SpecialEventActivity.
        when (UserManager.shortcut) {
            "1" -> {
                UserManager.shortcut = ""
                binding.bottomBar.select(1)
            }
            "2" -> {
                UserManager.shortcut = ""
                ActivityRouter.start(SpecialEventActivity::class.java, Bundle().apply { putString("shortcut", "2") })
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(it: OpenBookEvent) {
        // The listener is set before open, so the reader starts with the event's bundle when the
        // animation completes.
        binding.bookView.setOnOpenListener(object : OpenBookView.OpenListener {
            override fun onComplete() {
                ActivityRouter.start(ComicReadActivityV2::class.java, it.bundle)
            }
        })
        binding.bookView.open(it.url, it.type, it.msg)
    }

    override fun onClick(v: View) {
    }
}
