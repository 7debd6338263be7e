/*
 * Shows one comment with its paged replies, and lets the signed-in user like the comment or reply
 * to it or to one of its replies, keeping counts and icons in step. initData reads commentId and
 * replyId from the intent extras and asks the view model for the comment details.
 * onCommentDetailsLoaded stores them, builds the header item and calls loadComments, and the reply
 * pages then arrive in onReplyListLoaded, which fills the adapter. Like results come back as
 * EventBus messages that onEvent turns into count and icon changes. The fields page, replyId,
 * replyTo and commentDetails are shared by these callbacks, and refresh, load-more and like do
 * nothing until commentDetails is loaded.
 */
package com.cyraren.comicmanhua.mvvm.view.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import app.lib.common.event.EventMessage
import app.base.ui.router.ActivityRouter
import com.common.core.base.BaseActivity
import app.common.tools.base.ViewModelHelper
import app.ui.binding.SearchPageBinding
import app.ui.binding.CardItemBinding
import app.ui.binding.ComicCardBinding2
import app.net.callback.CommentView
import app.comic.core.mvvm.view.adapter.CommentAdapter
import app.comic.core.mvvm.view.adapter.item.EmptyItem
import app.comic.core.mvvm.view.adapter.item.HeaderItem
import app.comic.core.mvvm.view.adapter.item.ReplyItem
import app.comic.core.mvvm.view.keyboard.KeyboardListener
import app.comic.core.mvvm.view.util.ToastUtils
import app.utils.StringUtils
import app.net.callback.CommentViewModel
import app.comic.core.manager.UserManager
import com.cyraren.comicmanhua.R
import com.cyraren.comicmanhua.mvvm.model.bean.UserInfo
import com.cyraren.comicmanhua.mvvm.model.bean.comment.CommentDetails
import com.cyraren.comicmanhua.mvvm.model.bean.comment.Reply
import com.cyraren.comicmanhua.mvvm.model.bean.comment.ReplyList
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.widget.nestedscrolling.SpringLayout

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import kotlin.math.min

/**
 * Implements CommentView, so the view model reports each request's outcome through the result and
 * loaded callbacks below; onActionResult and onError have empty bodies.
 */
class ComicCommentDetailsActivity : BaseActivity<SearchPageBinding>(), CommentView {
    /**
     * Set by the KeyboardListener callbacks in setListeners. While it is true, a touch down on
     * headerLayout hides the keyboard and is consumed.
     */
    var isKeyboardShown = false
    private lateinit var viewModel: CommentViewModel
    /**
     * The list index plus one of the reply whose id equals replyId, counting the header at
     * position 0. For example, a match at index 4 gives 5, which is the position scrolled to once
     * that page is added.
     */
    private var replyPosition = 0
    /**
     * The reply page last requested, counted from 1. loadComments resets it to 1, load-more raises
     * it, and a failed later page lowers it again.
     */
    private var page = 0
    /**
     * Kept current from UserManager.userLiveData. Null means no user, and then like, reply and the
     * items' login checks open LoginSmsActivity instead.
     */
    private var userInfo: UserInfo? = null
    /**
     * The reply being answered. Null means the next send goes to the comment itself. A reply
     * item's click sets it, and the reply_layout tap clears it.
     */
    private var replyTo: Reply? = null
    /**
     * The last trimmed text sent, kept so that onReplyResult can put it back in the input when the
     * send fails.
     */
    private var inputText: String? = null
    /**
     * The reply to scroll to, taken from the intent. It goes with the first loadReplies call and
     * is set to null once a reply list has been shown, so later loads neither take the response's
     * page nor scroll.
     */
    private var replyId: String? = null
    private var commentId: String? = null
    /**
     * Set only by onCommentDetailsLoaded. While it is null, refresh, load-more and like do
     * nothing.
     */
    private var commentDetails: CommentDetails? = null
    /**
     * Built from the loaded details. It is the first adapter item whenever page 1 is shown.
     */
    private var headerItem: HeaderItem? = null
    /**
     * Added after the header when page 1 comes back with no data.
     */
    private var emptyItem: EmptyItem? = null
    private var adapter: CommentAdapter? = null
    override fun inflateBinding(): SearchPageBinding {
        return SearchPageBinding.inflate(layoutInflater)
    }

    /**
     * The adapter and view model are set up before the extras trigger loadCommentDetails, because
     * its callback adds items and starts the reply load.
     */
    override fun initData() {
        // The live data holds a Bean wrapper. Its data is cast to UserInfo and may be null.
        UserManager.userLiveData.observe(this, Observer<Any> { userInfo = (it as Bean<*>).data as UserInfo? })
        setStatusBarTransparent(true)
        // pad the top bar by the status bar height, -1 when the system has none
        val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
        binding.leftFrame.setPadding(
            0,
            if (statusBarHeightId > 0) resources.getDimensionPixelSize(statusBarHeightId) else -1,
            0,
            0
        )

        page = 1

        adapter = CommentAdapter(this)
        binding.resultList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.resultList.adapter = adapter

        viewModel = ViewModelHelper.get(this, app.comic.main.module.viewmodel.CommentViewModel::class.java)
        // Without extras, or without a commentId in them, nothing is loaded and the screen stays
        // as inflated.
        intent.extras?.run {
            commentId = getString("commentId")
            replyId = getString("replyId")
            commentId?.let { viewModel.loadCommentDetails(it) }
        }


    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setListeners() {
        binding.iconImage.setOnClickListener(this)
        // Pull-to-refresh reloads page 1 through loadComments. Load-more asks for the next page,
        // 30 replies at a time.
        binding.springLayout.isRefreshEnabled = true
        binding.springLayout.isLoadMoreEnabled = true
        binding.springLayout.setOnRefreshLoadMoreListener(object :
            SpringLayout.OnRefreshLoadMoreListener {
            override fun onRefresh() {
                loadComments()
            }

            override fun onLoadMore() {
                commentDetails?.let {
                    // Load-more advances to the next page and passes no reply id. Refresh
                    // instead resets to page 1 through loadComments.
                    page++
                    viewModel.loadReplies(it.comment?.id, null, page, 30)
                }
            }

        })
        binding.footerLayout.setOnClickListener(this)
        binding.bottomLayout.setOnClickListener(this)
        // The listener returns true only on ACTION_DOWN while the keyboard is up, so that tap just
        // closes the keyboard. Other actions, and taps while the keyboard is down, pass through to
        // the header.
        binding.headerLayout.setOnTouchListener { _, event ->
            var isConsume = false
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (isKeyboardShown) {
                        binding.searchInput.also {
                            isConsume = true
                            val imm =
                                it.context
                                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            if (imm.isActive) {
                                imm.hideSoftInputFromWindow(it.windowToken, 0)
                            }
                        }
                    }
                }
            }
            isConsume
        }
        binding.headerLayout.let {
            // When the keyboard opens, rightFrame slides back to its resting place; when it
            // closes, rightFrame moves down by its own height. Each animation takes 300 ms.
            KeyboardListener(this, it)
                .setListener(object : KeyboardListener.Listener {
                    override fun onKeyboardShown(keyboardHeight: Int) {
                        binding.rightFrame.animate()
                            .translationY(0f)
                            .setDuration(300)
                            .start()
                        isKeyboardShown = true
                    }

                    override fun onKeyboardHidden() {
                        binding.rightFrame.animate()
                            .translationY(binding.rightFrame.height.toFloat())
                            .setDuration(300)
                            .start()
                        isKeyboardShown = false
                    }
                })
        }


        binding.emptyText.setOnClickListener(this)
    }

    /**
     * Reloads replies from page 1 for the loaded comment and passes replyId, so the first list can
     * contain and scroll to that reply. It does nothing until commentDetails is set.
     */
    private fun loadComments() {
        commentDetails?.let {
            page = 1

            viewModel.loadReplies(it.comment?.id, replyId, page, 30)
        }
    }

    /**
     * Picks the action by view id; ids not listed fall into the empty else branch.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.like_layout -> {
                if (userInfo != null) {
                    (getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).let {
                        if (it.hasVibrator()) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                it.vibrate(
                                    VibrationEffect.createOneShot(
                                        20,
                                        VibrationEffect.DEFAULT_AMPLITUDE
                                    )
                                )
                            } else {
                                it.vibrate(20)
                            }
                        }
                    }
                    // Asks to like when isLike is not 1 and to unlike when it is 1. The outcome
                    // comes back in onLikeResult.
                    commentDetails?.also {
                        if (null != it.comment) {
                            commentId?.let { id ->
                                viewModel.likeComment(
                                    id,
                                    it.comment!!.isLike != 1
                                )
                            }
                        }
                    }

                } else {
                    ActivityRouter.start(LoginSmsActivity::class.java)
                }
            }

            R.id.reply_layout -> {
                if (userInfo != null) {
                    // Clearing replyTo makes the next send a reply to the comment itself rather
                    // than to a reply.
                    replyTo = null
                    binding.searchInput.hint = StringUtils.orDefault(getString(R.string.reply_hint), "")
                    binding.searchInput.also {
                        val imm =
                            it.context
                                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        // The input is focused before showSoftInput, since the input method opens
                        // only for a focused view.
                        it.requestFocus()
                        imm.showSoftInput(it, 0)
                    }
                } else {
                    ActivityRouter.start(LoginSmsActivity::class.java)
                }
            }
            R.id.icon_image -> {
                finish()
            }

            R.id.search_icon -> {
                // The text is trimmed, so input made only of spaces counts as empty and shows the
                // toast.
                inputText = binding.searchInput.text.toString().trim()
                if (!inputText.isNullOrEmpty()) {
                    // When replyTo is set, the reply's id and fromId are sent along; otherwise
                    // both are null.
                    replyTo?.also {
                        viewModel.sendComment(commentId!!, it.id, it.fromId, inputText!!)
                    } ?: run {
                        viewModel.sendComment(commentId!!, null, null, inputText!!)
                    }

                    // The input is cleared at once, before any result arrives. inputText keeps the
                    // text so it can be restored on failure.
                    binding.searchInput.setText("")
                    binding.searchInput.also {
                        val imm =
                            it.context
                                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        if (imm.isActive) {
                            imm.hideSoftInputFromWindow(it.windowToken, 0)
                        }
                    }
                } else {
                    ToastUtils.show(StringUtils.orDefault(getString(R.string.input_says_is_empty), ""))
                }
            }
            else -> {}
        }
    }

    override fun onActionResult(bean: Bean<Any>) {
    }

    /**
     * On code 200 the data is a Boolean. True posts event 126 and false posts 127, both carrying
     * commentId, and onEvent below handles both codes.
     */
    override fun onLikeResult(bean: Bean<Any>) {
        if (bean.code == 200) {
            val c = bean.data as Boolean
            if (c) {
                EventBus.getDefault().post(EventMessage(126, commentId))
            } else {
                EventBus.getDefault().post(EventMessage(127, commentId))
            }
        }
    }

    /**
     * Runs on the main thread because it changes views. 103 reloads the details, 126 and 127 set
     * the like state and count, and 108 and 109 set the book's like flag and the icon in the
     * header's card.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage<Any>) {
        when (event.code) {
            103 -> {
                commentId?.let {
                    viewModel.loadCommentDetails(it)
                }
            }
            126 -> {
                commentDetails?.let {
                    it.comment?.let { comment ->
                        comment.setLike(1)
                        comment.likeCount = comment.likeCount + 1

                        // The displayed count is capped at 9999, so 10000 likes show as 9999; the
                        // stored count is not capped.
                        binding.titleText.text = min(comment.likeCount, 9999).toString()
                    }
                }

                binding.closeImage.setImageResource(R.mipmap.icon_comic_like)
            }

            127 -> {
                commentDetails?.let {
                    it.comment?.let { comment ->
                        comment.setLike(0)
                        // max keeps the count at zero or above, so an unlike at 0 stays at 0.
                        comment.likeCount = Math.max(comment.likeCount - 1, 0)
                        binding.titleText.text = comment.likeCount.toString()
                    }
                }
                binding.closeImage.setImageResource(R.mipmap.icon_comic_unlike)
            }
            108 -> {


                // When the cast holder binding is null, only the data flag changes and the icon
                // stays as it is.
                headerItem?.let {
                    (it.data as CommentDetails?)?.let { comicerInfo ->
                        comicerInfo.book?.like = 1
                        ((it.holderBinding()) as ComicCardBinding2?)?.let { holder ->
                            holder.imageView.setImageResource(R.mipmap.icon_comic_collect)
                        }
                    }
                }
                ToastUtils.show(this, StringUtils.orDefault(getString(R.string.is_like_says), ""))
            }
            109 -> {
                headerItem?.let {
                    (it.data as CommentDetails?)?.let { comicerInfo ->
                        comicerInfo.book?.like = 0
                        ((it.holderBinding()) as ComicCardBinding2?)?.let { holder ->
                            holder.imageView.setImageResource(R.mipmap.icon_comic_uncollect)
                        }
                    }
                }
                ToastUtils.show(StringUtils.orDefault(getString(R.string.cancel_like_says), ""))
            }
            else -> {}
        }
    }

    /**
     * On success the comment's reply count goes up by one, is shown capped at 9999, and replies
     * reload from page 1. On failure the sent text goes back into the input with the cursor at its
     * end, and the server message is shown.
     */
    override fun onReplyResult(bean: Bean<Any>) {
        if (bean.code == 200) {
            ToastUtils.show(this, StringUtils.orDefault(getString(R.string.reply_post_says), ""))

            commentDetails?.also {
                if (null != it.comment) {
                    it.comment!!.count = commentDetails?.comment?.count!! + 1
                }
            }
            binding.hintText.text = min(commentDetails?.comment?.count!!, 9999).toString()
            loadComments()

        } else {
            binding.searchInput.setText(inputText)
            binding.searchInput.setSelection(inputText!!.length)
            ToastUtils.show(bean.msg)
        }
    }

    /**
     * Fills the list from one reply page. Page 1 clears the adapter and adds the header back
     * before the replies, while any later page appends to what is already there.
     */
    override fun onReplyListLoaded(bean: Bean<ReplyList>) {
        if (bean.code == 200) {

            bean.data?.also {
                it.list?.also { list ->
                    if (replyId != null) {
                        // While replyId is pending, page takes the page number from the response
                        // rather than the one requested. That number decides whether the list is
                        // cleared or appended.
                        page = it.page
                    }
                    if (page == 1) {
                        adapter?.items?.clear()
                        adapter?.notifyDataSetChanged()

                        headerItem?.also { header ->
                            adapter?.addItem(header)
                        }

                        val items = mutableListOf<ReplyItem>()
                        for (index in 0 until list.size) {
                            val reply = list[index]
                            if (replyId != null && replyId == reply.id) {
                                replyPosition = index + 1
                            }
                            val item = ReplyItem(reply)
                            // Each item sends its login check here. With no user it opens
                            // LoginSmsActivity and returns false.
                            item.loginChecker = object : HeaderItem.LoginChecker {
                                override fun checkLogin(): Boolean {
                                    return if (userInfo == null) {
                                        ActivityRouter.start(LoginSmsActivity::class.java)
                                        false
                                    } else {
                                        true
                                    }
                                }
                            }
                            // Tapping a reply makes it the target of the next send, shows "@" and
                            // its fromName as the hint, then opens the keyboard.
                            item.replyClickListener = object : ReplyItem.ReplyClickListener {
                                override fun onReplyClick(
                                    view: View,
                                    holder: CardItemBinding,
                                    reply: Reply,
                                    postition: Int
                                ) {
                                    Log.d("replyHolder", "" + postition.toString())
                                    replyTo = reply
                                    binding.searchInput.hint = "@" + replyTo?.fromName
                                    binding.searchInput.also {
                                        val imm =
                                            it.context
                                                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                        it.requestFocus()
                                        imm.showSoftInput(it, 0)
                                    }
                                }
                            }
                            items.add(item)
                        }
                        adapter?.addItems(items)
                    } else {
                        // Later pages build the same items but do not clear the adapter, so the
                        // header and the earlier replies stay above them.
                        val items = mutableListOf<ReplyItem>()
                        for (index in 0 until list.size) {
                            val reply = list[index]
                            if (replyId != null && replyId == reply.id) {
                                replyPosition = index + 1
                            }
                            val item = ReplyItem(reply)
                            item.loginChecker = object : HeaderItem.LoginChecker {
                                override fun checkLogin(): Boolean {
                                    return if (userInfo == null) {
                                        ActivityRouter.start(LoginSmsActivity::class.java)
                                        false
                                    } else {
                                        true
                                    }
                                }
                            }
                            item.replyClickListener = object : ReplyItem.ReplyClickListener {
                                override fun onReplyClick(
                                    view: View,
                                    holder: CardItemBinding,
                                    reply: Reply,
                                    postition: Int
                                ) {
                                    Log.d("replyHolder", "" + postition.toString())
                                    replyTo = reply
                                    binding.searchInput.hint = "@" + replyTo?.fromName
                                    binding.searchInput.also {
                                        val imm =
                                            it.context
                                                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                        it.requestFocus()
                                        imm.showSoftInput(it, 0)
                                    }
                                }
                            }
                            items.add(item)
                        }
                        adapter?.addItems(items)
                    }
                    // replyId is cleared here, so the scroll happens only once, on the first list
                    // that arrives.
                    if (replyId != null) {
                        replyId = null
                        binding.resultList.scrollToPosition(replyPosition)
                    }
                }

            }
            // No data on page 1 shows the header followed by the empty item. On later pages,
            // missing data changes nothing.
            if (bean.data == null && page == 1) {

                adapter?.items?.clear()
                adapter?.notifyDataSetChanged()

                headerItem?.also { header ->
                    adapter?.addItem(header)
                }

                emptyItem?.also { empty ->
                    adapter?.addItem(empty)
                }
            }
        } else if (page > 1) {
            // A later page that is not code 200 is asked for again by the next load-more.
            page--
        }
    }

    /**
     * On success it stores the details, shows the reply count, like count and like icon, puts the
     * header in the adapter and starts the reply load. On failure it shows middleLayout and hides
     * topLayout.
     */
    override fun onCommentDetailsLoaded(bean: Bean<CommentDetails>) {
        if (bean.code == 200 && bean.data != null) {
            commentDetails = (bean.data)
            commentDetails?.also {
                if (null != it.comment) {
                    // The reply count is shown capped at 9999.
                    binding.hintText.text = min(commentDetails?.comment?.count!!, 9999).toString()
                    if (commentDetails?.comment?.isLike == 1) {
                        binding.closeImage.setImageResource(R.mipmap.icon_comic_like)
                    } else {
                        binding.closeImage.setImageResource(R.mipmap.icon_comic_unlike)
                    }
                    binding.titleText.text = commentDetails?.comment?.likeCount.toString()
                }
            }

            headerItem = HeaderItem(commentDetails)
            headerItem?.loginChecker = object : HeaderItem.LoginChecker {
                override fun checkLogin(): Boolean {
                    return if (userInfo == null) {
                        ActivityRouter.start(LoginSmsActivity::class.java)
                        false
                    } else {
                        true
                    }
                }
            }

            emptyItem = EmptyItem(null)

            // The header is added here and again by the page-1 reply load, which clears the
            // adapter first, so it ends up in the list once.
            adapter?.addItem(headerItem!!)

            loadComments()


            binding.middleLayout.visibility = View.GONE
            binding.topLayout.visibility = View.VISIBLE

        } else {
            binding.middleLayout.visibility = View.VISIBLE
            binding.topLayout.visibility = View.GONE
        }
    }

    /**
     * Errors are not acted on, so a failed request leaves the screen as it is.
     */
    override fun onError(e: Throwable) {
    }
}
