/*
 * Shows a welfare screen with a sign-in header and two task lists, one normal and one novice,
 * hosted by either WelfareActivity or MainActivity. initView creates the view models and adapters
 * and observes UserManager.userLiveData. The presenter callbacks (onSignIn, onTaskList,
 * onTaskFinished, onScoreAdded, onSignInResult) write results back into the views. The shared
 * loginStatus and userInfo fields decide what refreshContent shows, and event-bus codes in onEvent
 * trigger the presenters again. inWelfareActivity must be set before initView runs, because it
 * decides which activity type the host is cast to.
 */
package app.comic.category.ui

import android.content.SharedPreferences
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.cyraren.comicmanhua.R
import com.cyraren.comicmanhua.mvvm.model.bean.FinishTaskBean
import com.cyraren.comicmanhua.mvvm.model.bean.SignIn
import com.cyraren.comicmanhua.mvvm.model.bean.Task
import com.cyraren.comicmanhua.mvvm.model.bean.UserInfo
import com.cyraren.comicmanhua.mvvm.view.activity.CategoryActivity
import com.cyraren.comicmanhua.mvvm.view.activity.LoginSmsActivity
import com.cyraren.comicmanhua.mvvm.view.activity.MainActivity
import com.cyraren.comicmanhua.mvvm.view.activity.SafeActivity
import com.cyraren.comicmanhua.mvvm.view.activity.SetUpEditActivity
import com.cyraren.comicmanhua.mvvm.view.activity.WalletActivity
import com.cyraren.comicmanhua.mvvm.view.activity.WelfareActivity
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.widget.nestedscrolling.SpringLayout

import java.text.SimpleDateFormat
import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.comic.core.manager.UserManager
import app.ui.binding.DetailScrollBinding
import app.ui.binding.ItemTripleTextBinding
import app.ui.binding.ShakeItemBinding
import app.net.callback.DownloadCallback
import app.net.callback.MessageCallback
import app.comic.main.mvvm.contract.ProgressDialog
import app.net.callback.SignInCallback
import app.net.callback.TaskCallback
import app.comic.main.mvvm.contract.ViewCallback
import app.comic.main.mvvm.presenter.DataPresenter
import app.comic.main.mvvm.presenter.ProgressDialogViewModel
import app.comic.main.mvvm.presenter.TaskViewModel
import app.comic.main.mvvm.view.adapter.TaskAdapter
import app.utils.StringUtils
import app.lib.common.event.EventMessage
import app.common.tools.base.BaseFragment
import app.common.tools.base.ItemAdapter
import app.common.tools.base.ViewModelHelper
import app.base.ui.router.ActivityRouter
import app.base.utils.JsonUtils
import app.comic.core.mvvm.view.util.ToastUtils
import app.base.ui.widget.ComicReadController
import unnamed.ActionClickListener
import unnamed.TagClickListener

/**
 * 福利页面
 */
class WelfareFragment : BaseFragment<DetailScrollBinding>(), ViewCallback,
    TaskCallback, SignInCallback {
    /**
     * Header state read by refreshContent: 0 is no user, 1 is a user without sign-in data, and 2
     * means sign-in data arrived through onSignIn. The user observer never moves it away from 2;
     * only event 107 resets it to 0.
     */
    var loginStatus: Int = 0
    /**
     * Backs listOne with the normal tasks after onTaskList has filtered them by ad configuration.
     */
    var normalAdapter: TaskAdapter? = null
    /**
     * Backs listTwo with the novice tasks exactly as the server returned them.
     */
    var noviceAdapter: TaskAdapter? = null
    /**
     * Latest user from UserManager.userLiveData, or null when logged out. The sign-in click and
     * onSignInResult dereference it with !!, so those paths expect a logged-in user.
     */
    var userInfo: UserInfo? = null
    /**
     * Set only by onSignIn from a 200 response with data. It feeds the state-2 header and decides
     * whether tapping textTwo opens the sign-in dialog.
     */
    var signIn: SignIn? = null
    @JvmField
    var dataPresenter: DownloadCallback? = null
    @JvmField
    var progressDialog: ProgressDialog? = null
    /**
     * Receives onMessage with task id "11" after all normal tasks are done, and with "4" on event
     * 118.
     */
    var taskPresenter: MessageCallback? = null
    @JvmField
    var inWelfareActivity = false

    override fun createBinding(): DetailScrollBinding = DetailScrollBinding.inflate(layoutInflater)

    override fun initView() {
        // With no context, nothing below runs: no view models, no observer and no adapters. The
        // later adapter?.onItemClickListener assignments would then do nothing.
        context?.let { context ->
            if (inWelfareActivity) {
                // Inside WelfareActivity the status bar starts in mode false and the two header
                // images are shown. Under MainActivity they keep their layout visibility.
                val welfareActivity = activity as WelfareActivity
                welfareActivity.setStatusBarMode(false)
                binding.imageTwo.visibility = View.VISIBLE
                binding.imageOne.visibility = View.VISIBLE
            } else {
                val home = activity as MainActivity
                home.setStatusBarMode(true)
            }
            // Reads the platform's status_bar_height dimension by name and falls back to -1 when
            // the resource id is 0.
            val statusBarHeightOne = context.run {
                val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
                if (resourceId > 0) {
                    resources.getDimensionPixelSize(resourceId)
                } else -1
            }
            // Both overlapping header frames get the same top padding, so their content begins
            // below the status bar.
            binding.frameTwo.setPadding(0, statusBarHeightOne, 0, 0)
            binding.frameOne.setPadding(0, statusBarHeightOne, 0, 0)
            progressDialog = ViewModelHelper.get(this, ProgressDialogViewModel::class.java)
            dataPresenter = ViewModelHelper.get(this, DataPresenter::class.java)
            taskPresenter = ViewModelHelper.get(this, TaskViewModel::class.java)
            // Runs on every user update. Outside state 2, a null user gives state 0 and a non-null
            // user gives state 1 and closes the progress dialog. In state 2 only userInfo changes,
            // so the sign-in header stays filled. refreshContent then redraws the header in every
            // case.
            UserManager.userLiveData.observe(this, { userBean: Bean<UserInfo> ->
                userInfo = userBean.data
                if (loginStatus != 2) {
                    loginStatus = if (userInfo == null) 0 else 1
                    if (userInfo != null) {
                        progressDialog?.dismiss()
                    }
                }
                refreshContent()
            })

            // Both task sections stay hidden until onTaskList receives a non-empty list for them.
            binding.layoutOne.visibility = View.GONE
            binding.layoutTwo.visibility = View.GONE
            normalAdapter = TaskAdapter(context)
            binding.listOne.layoutManager = LinearLayoutManager(activity)
            binding.listOne.adapter = normalAdapter
            // Nested scrolling is off, so the lists move with scrollView as part of one page
            // rather than scrolling on their own.
            binding.listOne.isNestedScrollingEnabled = false
            noviceAdapter = TaskAdapter(context)
            binding.listTwo.layoutManager = LinearLayoutManager(activity)
            binding.listTwo.adapter = noviceAdapter
            binding.listTwo.isNestedScrollingEnabled = false
            // The same onCancel call is made on pull-to-refresh, after a finished task, after
            // added score and for several event codes.
            dataPresenter?.onCancel()
        }
    }

    fun refreshContent() {
        // State 0 shows layoutFour and hides layoutThree, and states 1 and 2 do the reverse. In
        // states 1 and 2 nothing changes while userInfo is null, and the sign-in texts are filled
        // only in state 2 with signIn set.
        when (loginStatus) {
            0 -> {
                binding.layoutThree.visibility = View.GONE
                binding.layoutFour.visibility = View.VISIBLE
            }
            1 -> {
                userInfo?.let {
                    binding.layoutThree.visibility = View.VISIBLE
                    binding.layoutFour.visibility = View.GONE
                }
            }
            2 -> {
                userInfo?.let {
                    binding.layoutThree.visibility = View.VISIBLE
                    binding.layoutFour.visibility = View.GONE
                    signIn?.let { signIn ->
                        val content =
                            (StringUtils.orDefault(getString(R.string.welfare_sign_days), "")) + signIn.days + "天"
                        binding.textThree.text = content
                        binding.titleText.text = it.score.toString()
                        var awardScore = StringUtils.orDefault(getString(R.string.welfare_award_default), "")
                        val scoreList = signIn.scoreList
                        // Tomorrow's reward is shown only after today's sign-in (todaySign == 1)
                        // and with a non-empty score list. Otherwise the default award text stays.
                        if (scoreList != null && signIn.todaySign == 1 && scoreList.isNotEmpty()) {
                            var signday =
                                if (signIn.days >= scoreList.size) scoreList.size - 1 else signIn.days
                            awardScore =
                                (StringUtils.orDefault(getString(R.string.welfare_award_tomorrow), "")) + scoreList[signday] + StringUtils.orDefault(getString(
                                    R.string.welfare_gold
                                ), "")
                        }
                        binding.textFour.text = awardScore
                        // Text, colour and background all key on todaySign == 1. Any other value,
                        // including 0, gets the unsigned style.
                        binding.textTwo.text = if (signIn.todaySign == 1)
                            StringUtils.orDefault(getString(R.string.welfare_signed), "")
                        else
                            StringUtils.orDefault(getString(R.string.welfare_sign), "")
                        // The colour is only set while the fragment is attached, since
                        // ContextCompat.getColor needs a context.
                        context?.let { ctx ->
                            binding.textTwo.setTextColor(
                                if (signIn.todaySign == 1) ContextCompat.getColor(
                                    ctx,
                                    R.color.tab_text_normal
                                ) else ContextCompat.getColor(
                                    ctx,
                                    R.color.welfare_sign_text
                                )
                            )
                        }
                        binding.textTwo.setBackgroundResource(if (signIn.todaySign == 1) R.drawable.welfare_signed_bg else R.drawable.welfare_sign_bg)
                    }
                }
            }
        }
    }

    /**
     * Builds a centred dialog that neither back nor an outside tap can close; only imageView
     * closes it directly. The title is "x" followed by the gold value, so a null gold shows
     * "xnull". A tap on innerLayout goes to a TagClickListener built with this fragment, the
     * dialog and the task id.
     */
    fun showGoldCoinDialog(gold: String?, taskId: String) {
        context?.let { ctx ->
            val dialogBinding = ShakeItemBinding.inflate(layoutInflater)
            val dialog = ComicReadController(ctx, dialogBinding.root, Gravity.CENTER)
            dialog.create()
            dialog.cancelOnBack = false
            dialog.canceledOnTouchOutside = false
            dialogBinding.titleText.text = "x$gold"
            dialogBinding.shakeView.startAnim()
            dialogBinding.shakeView.setDrag(true)
            dialogBinding.subtitleText.text = StringUtils.orDefault(getString(R.string.welfare_task_gold), "")
            dialogBinding.innerLayout.setOnClickListener(TagClickListener(0, dialog, this, null, taskId))
            dialogBinding.imageView.setOnClickListener { dialog.dismiss() }
            dialog.show()
        }
    }

    override fun setListeners() {
        // This fragment handles these taps in onClick: textTwo starts sign-in and textOne opens
        // login.
        binding.textTwo.setOnClickListener(this)
        binding.textOne.setOnClickListener(this)
        binding.imageOne.setOnClickListener(this)
        binding.imageTwo.setOnClickListener(this)
        binding.springLayout.isRefreshEnabled = true
        // While pulled past the edge by f, imageThree grows by f / height * 4 + 1. For example, f
        // = 100 on a 1000-pixel layout gives a scale of 1.4. Pushes in the other direction (f <=
        // 0) leave the scale as it is.
        binding.springLayout.setOnOutOfBoundsListener { f ->
            if (f > 0) {
                val scaleY = f / binding.springLayout.height * 4 + 1
                binding.imageThree.scaleX = scaleY
                binding.imageThree.scaleY = scaleY
            }
        }
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.imageThree.scrollTo(0, scrollY)
            // The fade distance is imageThree's bottom minus the status bar height minus 80dp.
            // With bottom 900, a 60px status bar and density 3, that is 900 - 60 - 240 = 600. So
            // scrollY 300 gives alpha 0.5, and scrollY 600 or more gives 1.
            val top: Int = binding.imageThree.bottom - context!!.run {
                val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
                if (resourceId > 0) {
                    resources.getDimensionPixelSize(resourceId)
                } else -1
            }
            var alpha = scrollY * 1f / (top - (80 * context!!.resources.displayMetrics.density).toInt())
            // Only the upper bound is clamped, so frameOne is fully opaque and frameTwo fully
            // transparent once the fade distance is passed.
            if (alpha > 1) alpha = 1f
            binding.frameOne.alpha = alpha
            binding.frameTwo.alpha = 1 - alpha
            // Fully faded in switches the host's status bar to mode true, and anything less
            // switches it to false. The statusBarDark checks avoid repeating the same call on
            // every scroll event.
            if (alpha == 1f) {
                if (!inWelfareActivity) {
                    val home = activity as MainActivity
                    if (!home.statusBarDark) {
                        home.setStatusBarMode(true)
                    }
                } else {
                    val home = activity as WelfareActivity
                    if (!home.statusBarDark) {
                        home.setStatusBarMode(true)
                    }
                }
            } else {
                if (!inWelfareActivity) {
                    val home = activity as MainActivity
                    if (home.statusBarDark) {
                        home.setStatusBarMode(false)
                    }
                } else {
                    val home = activity as WelfareActivity
                    if (home.statusBarDark) {
                        home.setStatusBarMode(false)
                    }
                }
            }
        })
        // Pull-to-refresh closes the progress dialog and calls onCancel again; load-more does
        // nothing.
        binding.springLayout.setOnRefreshLoadMoreListener(object : SpringLayout.OnRefreshLoadMoreListener {
            override fun onLoadMore() { } //加载更多
            override fun onRefresh() {
                //刷新
                progressDialog?.dismiss()
                dataPresenter?.onCancel()
            }
        })
        normalAdapter?.onItemClickListener =
            object : ItemAdapter.OnItemClickListener<ItemTripleTextBinding, Task.Item> {
                // Clicks on normal tasks are handled here. A logged-in user with an unfinished
                // task (status 0) is routed by task id: the listed ids open CategoryActivity and
                // "10" opens WalletActivity. Other ids do nothing. A finished task (status 1)
                // opens the gold dialog, and other status values are ignored.
                override fun onItemClick(view: View?, binding: ItemTripleTextBinding, item: Task.Item, position: Int) {
                    if (userInfo != null) {
                        activity
                        val userID = userInfo!!.id
                        val taskID = item.task_id
                        val missionName = item.title
                        val mutableMapOf = mutableMapOf(
                            "userId" to userID,
                            "taskID" to taskID,
                            "missionName" to missionName
                        )
                        // The timestamp is formatted in the device's default locale and time zone.
                        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        val curDate = Date(System.currentTimeMillis())
                        val str = formatter.format(curDate)
                        mutableMapOf["time"] = str
                        when (item.complete_status) {
                            0 -> {
                                //未完成
                                when (item.task_id) {
                                    "1", "2", "3", "6", "7", "8", "9", "11" -> {
                                        ActivityRouter.start(CategoryActivity::class.java)
                                    }
                                    "10" -> {
                                        //充值界面跳转
                                        ActivityRouter.start(WalletActivity::class.java)
                                    }

                                    "5" -> {
                                        // Task "5" disables the tapped row and posts a
                                        // ReenableRunnable for the same view 3000 ms later.
                                        // Handler() binds to the calling thread's looper, which
                                        // during a click is the main thread.
                                        view?.isEnabled = false
                                        Handler().postDelayed(ReenableRunnable(view), 3000)
                                    }
                                }
                            }
                            1 -> {
                                //已完成
                                item.task_id?.let { taskId ->
                                    showGoldCoinDialog(
                                        item.gold,
                                        taskId
                                    )
                                }
                            }
                        }
                    } else {
                        // Without a user, any normal task tap, finished or not, goes to the SMS
                        // login screen.
                        activity
                        val taskID = item.task_id
                        val missionName = item.title
                        val mutableMapOf = mutableMapOf(
                            "userId" to null,
                            "taskID" to taskID,
                            "missionName" to missionName
                        )
                        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        val curDate = Date(System.currentTimeMillis())
                        val str = formatter.format(curDate)
                        mutableMapOf["time"] = str
                        //没登陆版-跳入登录
                        activity
                        ActivityRouter.start(LoginSmsActivity::class.java)
                    }
                }
            }
        noviceAdapter?.onItemClickListener =
            object : ItemAdapter.OnItemClickListener<ItemTripleTextBinding, Task.Item> {
                // Clicks on novice tasks: for an unfinished task, id "20" opens SafeActivity and
                // "21" opens SetUpEditActivity. A finished task opens the gold dialog, and without
                // a user the tap goes to login.
                override fun onItemClick(view: View?, binding: ItemTripleTextBinding, item: Task.Item, position: Int) {
                    if (userInfo != null) {
                        when (item.complete_status) {
                            0 -> {
                                //未完成
                                item.task_id?.let {
                                    when (it) {
                                        "20" -> {
                                            ActivityRouter.start(SafeActivity::class.java)
                                        }
                                        "21" -> {
                                            ActivityRouter.start(SetUpEditActivity::class.java)
                                        }
                                    }
                                }
                                // This runs after any routing above, for every unfinished novice
                                // task, including ids other than "20" and "21".
                                activity
                                val userID = userInfo!!.id
                                val taskID = item.task_id
                                val missionName = item.title
                                val mutableMapOf = mutableMapOf(
                                    "userId" to userID,
                                    "taskID" to taskID,
                                    "missionName" to missionName
                                )
                                val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                                val curDate = Date(System.currentTimeMillis())
                                val str = formatter.format(curDate)
                                mutableMapOf["time"] = str
                            }
                            1 -> {
                                //已完成
                                item.task_id?.let {
                                    showGoldCoinDialog(
                                        item.gold,
                                        it
                                    )
                                }
                                activity
                                val userID = userInfo!!.id
                                val taskID = item.task_id
                                val missionName = item.title
                                val mutableMapOf = mutableMapOf(
                                    "userId" to userID,
                                    "taskID" to taskID,
                                    "missionName" to missionName
                                )
                                val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                                val curDate = Date(System.currentTimeMillis())
                                val str = formatter.format(curDate)
                                mutableMapOf["time"] = str
                            }
                        }
                    } else {
                        //没登陆版-跳入登录
                        activity
                        ActivityRouter.start(LoginSmsActivity::class.java)
                    }
                }
            }
    }

    /**
     * Handles taps from setListeners. iv_cancel or titleage closes the host activity, textTwo
     * opens the sign-in reward dialog, and textOne opens login only while logged out.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_cancel, R.id.titleage -> {
                //返回按钮
                activity?.finish()
            }
            R.id.textTwo -> {
                //签到
                signIn?.let { signBean ->
                    if (signBean.todaySign == 0) {
                        activity
                        val userID = userInfo!!.id
                        // A null user id is replaced by "Unknow"; a null userInfo itself still
                        // throws at the line above.
                        val mutableMapOf = mutableMapOf("userId" to (userID ?: "Unknow"))
                        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        val curDate = Date(System.currentTimeMillis())
                        val str = formatter.format(curDate)
                        mutableMapOf["time"] = str
                        context?.let { ctx ->
                            val dialogBinding = ShakeItemBinding.inflate(layoutInflater)
                            val dialog = ComicReadController(ctx, dialogBinding.root, Gravity.CENTER)
                            dialog.create()
                            dialog.cancelOnBack = false
                            dialog.canceledOnTouchOutside = false
                            // The dialog title shows the score for today, not the next one.
                            dialogBinding.titleText.text = "x" + signBean.currentScore
                            // A tap on innerLayout goes to an ActionClickListener built with this
                            // fragment and the dialog. Only imageView closes the dialog directly.
                            dialogBinding.innerLayout.setOnClickListener(ActionClickListener(0, dialog, this@WelfareFragment, null))
                            dialogBinding.shakeView.startAnim()
                            dialogBinding.shakeView.setDrag(true)
                            dialogBinding.imageView.setOnClickListener { dialog.dismiss() }
                            val title = signBean.days.toString() + "天"
                            val nextScore =
                                signBean.nextScore.toString() + (StringUtils.orDefault(getString(R.string.welfare_gold), ""))
                            // The subtitle is built from the days text, "N天", the next text, the
                            // next score with the gold suffix, and the end text. For example, days
                            // 3 and nextScore 20 give "3天" and "20" plus the gold text as the two
                            // highlighted parts.
                            val spStr = SpannableStringBuilder()
                            spStr.append(StringUtils.orDefault(getString(R.string.welfare_dialog_days), ""))
                                .append(title)
                                .append(StringUtils.orDefault(getString(R.string.welfare_dialog_next), ""))
                                .append(nextScore)
                                .append(StringUtils.orDefault(getString(R.string.welfare_dialog_end), ""))
                            // indexOf returns the first match in the whole built string. If a
                            // resource text already contains "3天" or the score text, the colour
                            // lands on that earlier copy.
                            val titleStart = spStr.toString().indexOf(title)
                            val titleEnd = titleStart + title.length
                            val nextScoreStart = spStr.toString().indexOf(nextScore)
                            val nextScoreEnd = nextScoreStart + nextScore.length
                            val colorId = ContextCompat.getColor(ctx, R.color.welfare_highlight)
                            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge
                            // from taking the highlight colour.
                            spStr.setSpan(
                                ForegroundColorSpan(colorId),
                                titleStart,
                                titleEnd,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            val scoreId = ContextCompat.getColor(ctx, R.color.welfare_highlight)
                            spStr.setSpan(
                                ForegroundColorSpan(scoreId),
                                nextScoreStart,
                                nextScoreEnd,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            dialogBinding.subtitleText.text = spStr
                            dialog.show()
                        }
                    }
                }
            }
            R.id.textOne -> {
                //登录页面
                if (userInfo == null) {
                    activity
                    ActivityRouter.start(LoginSmsActivity::class.java)
                }
            }
        }
    }

    /**
     * Every result closes the progress dialog. Only a 200 response with data shows the received
     * toast and posts event 112, and a failed result gives no message.
     */
    override fun onSignInResult(bean: Bean<SignIn>) {
        progressDialog?.dismiss()
        if (bean.code == 200 && bean.data != null) {
            activity
            val userID = userInfo!!.id
            val mutableMapOf = mutableMapOf("userId" to userID)
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val curDate = Date(System.currentTimeMillis())
            val str = formatter.format(curDate)
            mutableMapOf["time"] = str
            ToastUtils.show(activity, StringUtils.orDefault(getString(R.string.welfare_received), ""))
            // Code 112 is not among the codes this fragment's own onEvent handles.
            val event = EventMessage<Any?>(112, null)
            EventBus.getDefault().post(event)
        }
    }

    /**
     * A successful result moves the header to state 2 and fills it. Failures leave the state and
     * the old signIn as they were.
     */
    override fun onSignIn(bean: Bean<SignIn>) {
        if (bean.code == 200 && bean.data != null) {
            signIn = bean.data
            loginStatus = 2
            refreshContent()
        }
    }

    /**
     * Errors from any of the presenter callbacks are ignored, so the views keep their last
     * content.
     */
    override fun onError(throwable: Throwable) {}
    override fun onTaskList(bean: Bean<Task>) {
        if (bean.code == 200 && bean.data != null) {
            val task = bean.data
            task?.let {
                val normalList = it.normal
                // Normal tasks "4" and "1" are kept only when adStatus is 1 and their own
                // adDisplay flag is 1. A null adDisplay drops them, and every other task is kept.
                if (!normalList.isNullOrEmpty()) {
                    val normalNotCompleteList = ArrayList<Task.Item>()
                    normalList.forEach { item ->
                        when (item.task_id) {
                            "4" -> {
                                if (UserManager.config.adStatus == 1) {
                                    val adDisplay = UserManager.config.adDisplay
                                    if (adDisplay != null && adDisplay.ad945684945 == 1) {
                                        normalNotCompleteList.add(item)
                                    }
                                }
                            }
                            "1" -> {
                                if (UserManager.config.adStatus == 1) {
                                    val adDisplay = UserManager.config.adDisplay
                                    if (adDisplay != null && adDisplay.ad946030584 == 1) {
                                        normalNotCompleteList.add(item)
                                    }
                                }

                            }
                            else -> {
                                normalNotCompleteList.add(item)
                            }
                        }
                    }
                    normalAdapter?.setItems(normalNotCompleteList)

                    // True when no task other than "11" is still unfinished. For example, "2"
                    // finished and "11" unfinished gives true and reports "11". An empty filtered
                    // list also gives true, because none holds on an empty list.
                    val isAllCompleteList = normalNotCompleteList.none { item ->
                        item.task_id != "11" && item.complete_status == 0
                    }
                    if (isAllCompleteList) {
                        taskPresenter?.onMessage("11")
                    }

                    // Tab badges exist only in MainActivity, so they are skipped inside
                    // WelfareActivity. The novice list, processed after it, can only raise the badge.
                    if (!inWelfareActivity) {
                        updateTabs(normalNotCompleteList)
                    }
                    context?.let { context ->
                        val json = JsonUtils.toJson(normalNotCompleteList)
                        if (json != null) {
                            // Mode 0 is Context.MODE_PRIVATE. apply stores the JSON under key
                            // "taskList" asynchronously, replacing the previous list, and a null
                            // JSON result leaves the saved list unchanged.
                            val sp: SharedPreferences = context.getSharedPreferences("taskList", 0)
                            val editor = sp.edit()
                            editor.putString("taskList", json)
                            editor.apply()
                        }
                    }
                    // The section becomes visible whenever the raw normal list is non-empty, even
                    // if filtering left no rows.
                    binding.layoutOne.visibility = View.VISIBLE
                }
                val noviceList = it.novice
                if (!noviceList.isNullOrEmpty()) {
                    noviceAdapter?.setItems(noviceList)
                    binding.layoutTwo.visibility = View.VISIBLE
                    // The scan runs only when at least one novice task is finished, so it always
                    // ends by turning the dot on.
                    if (!inWelfareActivity && noviceList.any { item -> item.complete_status == 1 }) {
                        updateTabs(noviceList)
                    }
                }
            }
        }
    }

    /**
     * 更新TABs任务处理
     *
     */
    fun updateTabs(list: List<Task.Item>) {
        //判断  任务完成未领取   执行下面操作
        for (i in list.indices) {
            val bean = list[i]
            if (bean.complete_status == 1) {
                val activity = activity as MainActivity
                activity.showDot(2, true)
                return
            } else {
                val activity = activity as MainActivity
                activity.showDot(2, false)
            }
        }
    }

    /**
     * Runs on the main thread. Codes 103, 111, 122, 117 and 119 call onCancel. Code 107 also drops
     * to state 0 and redraws the logged-out header, and 118 reports task "4". Other codes are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage<Any>) {
        when (event.code) {
            103, 111, 122, 117, 119 -> {
                dataPresenter?.onCancel()
            }
            107 -> {
                dataPresenter?.onCancel()
                loginStatus = 0
                refreshContent()
            }
            118 -> {
                taskPresenter?.onMessage("4")
            }
        }
    }

    override fun onTaskFinished(bean: Bean<FinishTaskBean>) {
        if (bean.code == 200) {
            val data = bean.data
            if (data != null) {
                // Only finished task "5" triggers onDownload("5", "0"). onCancel follows for every
                // 200 response, with or without data.
                if (data.taskId == "5") {
                    dataPresenter?.onDownload("5", "0")
                }
            }
            dataPresenter?.onCancel()
        }
    }

    override fun onScoreAdded(bean: Bean<Int>) {
        if (bean.code == 200 && bean.data != null) {
            ToastUtils.show(activity, StringUtils.orDefault(getString(R.string.welfare_received), ""))
            // Code 122 is one that onEvent answers with onCancel, so a subscribed instance reaches
            // onCancel twice after added score.
            val event = EventMessage<Any?>(122, null)
            EventBus.getDefault().post(event)
            dataPresenter?.onCancel()
        }
    }

}
