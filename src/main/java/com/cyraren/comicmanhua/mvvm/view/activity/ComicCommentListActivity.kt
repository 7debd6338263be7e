/*
 * Shows one comic's header (cover, titles, category tags, capped heat and description) read from a
 * JSON extra, with a paged comment list below it that a comment view model fills through the
 * CommentListView callbacks. Requests go out through loadComments for page 1 or through load-more
 * for the next page, each asking for 30 comments in the current sort order. onCommentListLoaded
 * then uses the shared page counter to choose between replacing and appending adapter items.
 * Posting needs a logged-in user from UserManager: the text is kept in pendingComment, and the
 * list reloads from page 1 on success or the text is restored on failure. EventBus messages on the
 * main thread reload the list or update one comment's like state in place, and the app bar offset
 * drives the header fades and a half-speed cover shift.
 */
package com.cyraren.comicmanhua.mvvm.view.activity

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.cyraren.comicmanhua.R
import com.cyraren.comicmanhua.mvvm.model.bean.Comic
import com.cyraren.comicmanhua.mvvm.model.bean.UserInfo
import com.cyraren.comicmanhua.mvvm.model.bean.comment.Comment
import com.cyraren.comicmanhua.mvvm.model.bean.comment.CommentList
import com.google.android.material.appbar.AppBarLayout
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.widget.nestedscrolling.SpringLayout

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.base.ui.router.ActivityRouter
import app.base.utils.JsonUtils
import app.lib.base.utils.StatusBarHelper
import com.common.core.base.BaseActivity
import app.common.tools.base.ViewModelHelper
import app.lib.common.event.EventMessage
import app.lib.base.widget.tag.TagItem
import app.comic.main.module.contract.CommentListViewModel
import app.comic.main.module.contract.CommentListView

import app.comic.main.module.viewmodel.CommentViewModel

import app.ui.binding.MainPageBinding

import app.comic.core.manager.UserManager
import app.comic.main.module.ui.adapter.CommentAdapter
import app.comic.core.mvvm.view.util.ToastUtils
import app.utils.StringUtils
import app.comic.core.mvvm.view.keyboard.KeyboardListener
import app.image.loader.GlideUtils
import graphics.transform.bitmap.rounded.RoundedCornersTransform

/**
 * 评论
 */
class ComicCommentListActivity : BaseActivity<MainPageBinding>(), CommentListView {

    /**
     * Filled only from the "comic" extra in initData; when it or its id is null, no comment
     * request is sent.
     */
    private var comic: Comic? = null//漫画信息
    /**
     * Assigned near the end of initData, before its first loadComments call; reading it before
     * that assignment throws, as with any unset lateinit property.
     */
    private lateinit var commentListViewModel: CommentListViewModel
    /**
     * Set only by the KeyboardListener callbacks, and read by the touch listener to decide whether
     * a tap should just close the keyboard.
     */
    private var keyboardVisible = false
    /**
     * Sort order sent with every request; 1 comes from frame2 and 2 from frame3, and initData
     * starts it at 2.
     */
    private var sortType = 0
    /**
     * Null means nobody is logged in, which makes the send button open the SMS login screen
     * instead of posting.
     */
    private var userInfo: UserInfo? = null
    private var commentAdapter: CommentAdapter? = null
    /**
     * Trimmed text of the last comment sent, kept so that a rejected post can put it back into the
     * editor.
     */
    private var pendingComment: String? = null
    /**
     * Page of the latest request; onCommentListLoaded reads it to choose between replacing and
     * appending, so it has to match the reply being handled.
     */
    private var page = 0 //页数

    override fun inflateBinding(): MainPageBinding {
        return MainPageBinding.inflate(layoutInflater)
    }

    override fun initData() {

        //获取用户信息
        UserManager.userLiveData.observe(this, object : Observer<Any?> {
            override fun onChanged(data: Any?) {
                // The live data is typed Any?, so the value is cast to Bean and its payload read
                // as UserInfo; the adapter receives the same object.
                data as Bean<*>
                userInfo = data.data as UserInfo?
                commentAdapter?.userInfo = userInfo
            }
        })

        // 沉浸式状态栏
        StatusBarHelper.applyTo(this, binding.frame1)
        // Sizes are dp times density plus the status bar height, so the content clears the status
        // bar; with density 3 and a 72 px bar, the minimum height is 171 + 72 = 243 px and the top
        // padding 210 + 72 = 282 px.
        binding.constraintLayout.minimumHeight =
            (57 * resources.displayMetrics.density).toInt() + StatusBarHelper.getStatusBarHeight(this)
        binding.constraintLayout.setPadding(
            0,
            (70 * resources.displayMetrics.density).toInt() + StatusBarHelper.getStatusBarHeight(this),
            0,
            0
        )

        // 填充漫画信息
        val bundle = intent.extras
        if (null != bundle) {
            val str = bundle.getString("comic")
            if (str != null) {
                comic = JsonUtils.fromJson(str, Comic::class.java)

                GlideUtils.with(this).load(comic?.gethThumb())
                    .transform(RoundedCornersTransform(this, 5, 5)).into(binding.image2)
                binding.text6.setText(comic?.title)
                // Both titles get the same text; text7 is the one the app bar listener fades in as
                // the header collapses.
                binding.text7.setText(comic?.title)
                val categories = comic?.categories
                if (categories != null) {

                    // Each category becomes one tag with the same background drawable and colour,
                    // kept in the order given.
                    val tags = ArrayList<TagItem>()
                    val size = categories.size
                    for (i in 0 until size) {
                        val item = TagItem(categories[i])
                        item.icon = R.drawable.tag_bg
                        item.color = ContextCompat.getColor(this, R.color.tag_bg)
                        tags.add(item)
                    }
                    binding.tagView.setTags(tags)
                }

                // Heat is capped at 999999 before display, so a heat of 1234567 shows as 999999.
                val re = "热度：${comic?.let { kotlin.math.min(it.heat, 999999) }}"
                binding.text2.setText(re)
                binding.text1.setText(comic?.describe)
            }
        }

        //页面控件初始化
        commentAdapter = CommentAdapter(this)
        binding.recyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = commentAdapter
        //去掉动画
        binding.recyclerView.itemAnimator = null


        //初始化评论列表
        commentListViewModel =
            ViewModelHelper.get(this, CommentViewModel::class.java) as CommentListViewModel
        // Starting at 2 matches the frame3 sort, so tapping frame3 first does nothing, because
        // setSortType returns early on an unchanged type.
        sortType = 2
        loadComments()
    }

    private fun loadComments() {
        // Resetting to page 1 makes the reply replace the list rather than append to it; 30 is the
        // page size used for every request.
        page = 1
        comic?.id?.let { commentListViewModel.requestCommentList(it, sortType, page, 30) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setListeners() {
        binding.image1.setOnClickListener(this)

        //标题栏渐变，漫画封面上移（1/2）
        binding.appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {

            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // The header fades out over the first third of the bar's height: with a height of
                // 600 and an offset of -100, alpha is 1 - 100/200 = 0.5, reaching 0 at -200.
                binding.constraintLayout.alpha =
                    1 - Math.abs(verticalOffset * 1f) / (binding.appBar.height / 3f)
                // The double subtraction reduces to |offset| / (height / 2), so the small title
                // fades in as the header fades out; an offset of -150 on a 600 px bar gives 0.5.
                binding.text7.alpha =
                    1 - (1 - Math.abs(verticalOffset * 1f) / (binding.appBar.height / 2f))

                // The cover and view2 move by half the offset, for example -50 px at an offset of
                // -100, so they trail the scrolling bar.
                binding.image2.translationY =
                    verticalOffset * 1f / 2f
                binding.view2.translationY =
                    verticalOffset * 1f / 2f
            }
        })

        binding.frame2.setOnClickListener(this)
        binding.frame3.setOnClickListener(this)

        //设置刷新，加载更多监听器
        binding.springLayout.isRefreshEnabled = true
        binding.springLayout.isLoadMoreEnabled = true
        binding.springLayout.setOnRefreshLoadMoreListener(object :
            SpringLayout.OnRefreshLoadMoreListener {
            override fun onRefresh() {
                loadComments()
            }

            override fun onLoadMore() {
                // page is raised before the request and lowered again by a reply that is not code
                // 200. A failed connection reaches onError, which posting shares, so it is not.
                page++
                if (null != comic && null != comic!!.id) {
                    comic?.id?.let {
                        // Uses the page value just raised, which makes onCommentListLoaded append
                        // the reply.
                        commentListViewModel.requestCommentList(
                            it,
                            sortType,
                            page,
                            30
                        )
                    }
                }
            }
        })

        //点击输入框外圈隐藏软件盘
        binding.relativeLayout.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // Consuming the down event while the keyboard is up means the tap only closes the
                // keyboard; with the keyboard hidden, returning false lets the touch go on to the
                // views.
                if (event.action == MotionEvent.ACTION_DOWN) {
                    if (keyboardVisible) {
                        val imm = binding.editText.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        if (imm.isActive) {
                            imm.hideSoftInputFromWindow(
                                binding.editText.windowToken, 0
                            )
                        }
                        return true
                    }
                }
                return false
            }
        })

        //监听键盘显示与隐藏
        KeyboardListener(this, binding.relativeLayout).setListener(object : KeyboardListener.Listener {
            override fun onKeyboardShown(keyboardHeight: Int) {
                binding.view1.animate().alpha(1f).start()
                keyboardVisible = true
            }

            override fun onKeyboardHidden() {
                binding.view1.animate().alpha(0f).start()
                keyboardVisible = false
            }
        })
        binding.text5.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.image1 -> finish()
            R.id.text5 -> {
                if (null != userInfo) {
                    var str = binding.editText.text.toString()

                    pendingComment = str.trim()
                    // Blank or whitespace-only input is not sent; a hint toast is shown instead.
                    if (pendingComment != "") {

                        //发布评论
                        commentListViewModel.postComment(comic?.id!!, null, pendingComment!!)

                        //自动取消软键盘并清空输入框上的内容
                        binding.editText.setText("")
                        // The editor is cleared and the keyboard hidden straight away, before the
                        // server answers; onCommentPosted restores the text if the post is
                        // rejected.
                        val imm =
                            binding.editText.getContext()
                                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        if (imm.isActive) {
                            imm.hideSoftInputFromWindow(
                                binding.editText.windowToken,
                                0
                            )
                        }
                    } else {
                        ToastUtils.show(StringUtils.orDefault(getString(R.string.comment_hint1), ""))
                    }
                } else {
                    ActivityRouter.start(LoginSmsActivity::class.java)
                }

            }

            R.id.frame2 -> setSortType(1)
            R.id.frame3 -> setSortType(2)
            else -> {
            }
        }
    }

    override fun onResult(bean: Bean<Any>) {
    }

    override fun onError(e: Throwable) {

    }

    //评论获取
    override fun onCommentListLoaded(bean: Bean<List<CommentList>?>) {
        // Any response whose code is not 200 is dropped silently, so the list and the empty-state
        // view stay as they were; a later page is asked for again by the next load-more.
        if (bean.code != 200) {
            // A rejected later page lowers the counter so that the next load-more asks for the
            // same page again; page 1 stays at 1.
            if (page > 1) page--
            return
        }
        if (bean.data != null) {
            if (bean.data!!.size > 0) {
                if (page == 1) {
                    // Page 1 replaces the adapter content, later pages append to it, and either
                    // way the empty view is hidden.
                    commentAdapter?.setItems(bean.data!!)
                } else {
                    commentAdapter?.addItems(bean.data!!)
                }
                binding.linearLayout.visibility = View.GONE
                return
            }
        }
        // An empty or null page 1 clears the list and shows the empty view; an empty later page
        // changes nothing and keeps its raised page number.
        if (page == 1) {
            commentAdapter?.clear()
            binding.linearLayout.visibility = View.VISIBLE
        }
    }

    override fun onCommentPosted(bean: Bean<Any>) {
        if (bean.code == 200) {
            ToastUtils.show(this, StringUtils.orDefault(getString(R.string.comment_hint2), ""))
            // On success the list is fetched again from page 1 in the current sort order.
            loadComments()
        } else {
            // On a rejected post the trimmed text goes back into the editor with the cursor at its
            // end, and the server message is shown as a toast.
            binding.editText.setText(pendingComment)
            binding.editText.setSelection(pendingComment!!.length)
            ToastUtils.show(bean.msg)
        }
    }

    //评论排序
    private fun setSortType(type: Int) {
        // Tapping the tab that is already active sends no duplicate request.
        if (sortType == type) {
            return
        }
        // Type 1 highlights text4 and image4 and dims text3; type 2 does the reverse; any other
        // value changes no styling but is still stored and requested.
        when (type) {
            1 -> {
                binding.text3.setTextColor(ContextCompat.getColor(this, R.color.text_color_secondly))
                binding.text3.textSize = 17f
                binding.text3.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.image3.visibility = View.GONE

                binding.text4.setTextColor(ContextCompat.getColor(this, R.color.text_color_primary))
                binding.text4.textSize = 19f
                binding.text4.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.image4.visibility = View.VISIBLE
            }
            2 -> {
                binding.text3.setTextColor(ContextCompat.getColor(this, R.color.text_color_primary))
                binding.text3.textSize = 19f
                binding.text3.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                binding.image3.visibility = View.VISIBLE

                binding.text4.setTextColor(ContextCompat.getColor(this, R.color.text_color_secondly))
                binding.text4.textSize = 17f
                binding.text4.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                binding.image4.visibility = View.GONE
            }
        }
        sortType = type
        // Clearing before the reload keeps comments in the old order from showing while the new
        // page 1 loads.
        commentAdapter?.clear()
        loadComments()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventMessage: EventMessage<Any>) {

        when (eventMessage.code) {

            //评论列表刷新
            103 -> loadComments()

            //点赞
            126 -> {

                // The event data is cast to String and looked up in the adapter; a null result
                // leaves every row unchanged.
                val position = commentAdapter?.findPosition(eventMessage.data as String)
                if (position != null) {
                    val comment = getCommentAt(position)
                    if (comment != null) {
                        comment.setLike(1)
                        // A like sets the flag to 1, adds one to the count and redraws only that
                        // row.
                        comment.setLikeCount(comment.likeCount + 1)
                        commentAdapter?.notifyItemChanged(position)
                    }
                }
            }

            //取消点赞
            127 -> {

                val position = commentAdapter?.findPosition(eventMessage.data as String)
                if (position != null) {
                    val comment = getCommentAt(position)
                    if (comment != null) {
                        comment.setLike(0)
                        // The count is floored at 0, so unliking a comment whose count is 0 leaves
                        // it at 0.
                        comment.setLikeCount(Math.max(comment.likeCount - 1, 0))
                        commentAdapter?.notifyItemChanged(position)
                    }
                }
            }
        }
    }

    private fun getCommentAt(position: Int): Comment? {
        // Any negative position returns null before the item list is indexed.
        if (position < 0) {
            return null
        }
        // The item is cast to CommentList and its inner Comment returned; a null adapter, list or
        // item gives null.
        var item = commentAdapter?.items?.get(position) as CommentList?
        return item?.comment
    }
}
