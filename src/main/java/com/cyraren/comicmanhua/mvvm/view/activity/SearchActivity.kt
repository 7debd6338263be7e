/*
 * Runs a comic search screen that moves between three views: search-history tags, a paged results
 * list, and an empty page with recommended comics. initData creates the adapters and the two view
 * models, and setListeners connects the input box, the history tags, pull-to-refresh and load-more
 * to searchViewModel.search. Answers come back through onSearchResult, onError, onComics and
 * onHotLoaded, which fill the adapters and change which views are visible. The shared page field
 * holds the results page: each new search sets it to 1, load-more raises it, and a failed later
 * page lowers it again. The item click listeners are attached through safe calls, so they only
 * take effect if initData has created the adapters before setListeners runs.
 */
package com.cyraren.comicmanhua.mvvm.view.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.base.ui.router.ActivityRouter
import com.common.core.base.BaseActivity
import app.common.tools.base.ItemAdapter
import app.common.tools.base.ViewModelHelper
import app.base.ui.widget.ComicReadController
import app.lib.base.widget.tag.TagItem
import app.comic.core.manager.AdRecord
import app.comic.core.manager.UserManager
import app.ui.binding.ListPageBinding
import app.ui.binding.ButtonPairBinding
import app.ui.binding.RatingBinding
import app.ui.binding.TagCardBinding
import app.comic.main.mvvm.contract.ILikeView
import app.comic.main.mvvm.contract.ILikeViewModel
import app.comic.main.mvvm.contract.ISearchView
import app.comic.main.mvvm.contract.ISearchViewModel
import app.comic.category.mvvm.view.adapter.ComicListAdapter
import app.comic.main.mvvm.view.adapter.HotAdapter
import app.comic.main.mvvm.view.adapter.SearchResultAdapter
import app.comic.main.mvvm.view.listener.CancelListener
import app.comic.main.mvvm.view.listener.ClearListener
import app.utils.StringUtils
import app.comic.main.mvvm.viewmodel.LikeViewModel
import app.comic.main.mvvm.viewmodel.SearchViewModel
import com.cyraren.comicmanhua.R
import com.cyraren.comicmanhua.mvvm.model.bean.BannerInfo
import com.cyraren.comicmanhua.mvvm.model.bean.Comic
import com.cyraren.comicmanhua.mvvm.model.bean.Page
import com.cyraren.comicmanhua.mvvm.model.bean.UserInfo
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.widget.nestedscrolling.SpringLayout
import com.melvitix.tools.widget.tag.TagView

class SearchActivity : BaseActivity<ListPageBinding>(), ISearchView, ILikeView {
    var userInfo: UserInfo? = null
    var likeAdapter: ComicListAdapter? = null
    var resultAdapter: SearchResultAdapter? = null
    /**
     * Last submitted keyword. Refresh and load-more send no request while it is null.
     */
    var keyword: String? = null
    lateinit var searchViewModel: ISearchViewModel
    /**
     * Stays 0 until the first search; onSearchResult treats page 1 as a fresh result set and any
     * higher page as an append.
     */
    var page = 0
    var hotAdapter: HotAdapter? = null
    lateinit var likeViewModel: ILikeViewModel

    /**
     * The clear, more and back views all share this handler, and the view id picks the branch.
     */
    override fun onClick(v: View) {
        when(v.id){
            R.id.ivSearchClear ->{
                binding.searchInput.setText("")
                showState(0)
                val imm = binding.searchInput.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                // The input takes focus before showSoftInput, so the keyboard opens for this
                // field.
                binding.searchInput.requestFocus()
                imm.showSoftInput(binding.searchInput, 0)
            }
            R.id.moreButton -> {
                val dialogBinding = ButtonPairBinding.inflate(layoutInflater)
                dialogBinding.textMessage.text = getString(R.string.search_clear_confirm)?.let { StringUtils.orDefault(it, "") } ?: ""
                // The confirmation dialog is created before its buttons are wired. The negative
                // button gets ClearListener with the activity and the dialog, and the positive
                // button gets CancelListener with the dialog.
                val dialog = ComicReadController(this, dialogBinding.root, Gravity.CENTER).apply {
                    create()
                    dialogBinding.buttonNegative.setOnClickListener(ClearListener(this@SearchActivity, this))
                    dialogBinding.buttonPositive.setOnClickListener(CancelListener(this))
                }
                dialog.show()
            }
            R.id.backButton -> {
                finish()
            }
        }
    }

    /**
     * Fills the recommended grid on the empty page. emptyLayout becomes visible only after a
     * code-200 list arrives; any other response leaves it as it was.
     */
    override fun onComics(bean: Bean<MutableList<Comic>>) {
        if (bean.code == 200 && bean.data != null) {
            likeAdapter?.setItems(bean.data!!)
            binding.emptyLayout.visibility = View.VISIBLE
        }
    }

    /**
     * The current state stays on screen. A failed load-more steps page back, so the next
     * load-more asks for the same page again.
     */
    override fun onError(e: Throwable) {
        if (page > 1) page--
    }

    /**
     * Results that are not code 200 or have a null list are ignored, and a later page is rolled back.
     * Page 1 replaces the adapter data and picks the results or empty state. Later pages only
     * append, so an empty later page leaves the list as it was.
     */
    override fun onSearchResult(bean: Bean<Page>) {
        if (bean.code == 200 && bean.data?.list != null) {
            if (page == 1) {
                // For example, if page 1 returns 0 items, state 2 is shown and the adapter keeps
                // its old rows hidden. If it returns 12 items, state 1 is shown with those 12
                // rows.
                showState(if (bean.data?.list?.size!! > 0) 1 else 2)
                if (bean.data?.list?.size!! > 0) {
                    // The adapter gets the keyword together with the first page.
                    resultAdapter?.keyword = keyword
                    resultAdapter?.setItems(bean.data?.list!!)
                }
            } else {
                if (bean.data?.list?.size!! > 0) {
                    resultAdapter?.addItems(bean.data?.list!!)
                }
            }
        } else if (page > 1) {
            page--
        }
    }

    /**
     * Fills the two-column hot grid. footerLayout is shown only after a successful load.
     */
    override fun onHotLoaded(bean: Bean<MutableList<BannerInfo>>) {
        if (bean.code == 200 && bean.data != null) {
            hotAdapter?.setItems(bean.data!!)
            binding.footerLayout.visibility = View.VISIBLE
        }
    }

    override fun inflateBinding(): ListPageBinding {
        return ListPageBinding.inflate(layoutInflater)
    }

    override fun initData() {
        UserManager.userLiveData.observe(this, object : Observer<Any> {
            override fun onChanged(data: Any) {
                // The observer casts each emission to Bean and its data to UserInfo?, so any other
                // payload type throws here.
                userInfo = (data as Bean<*>).data as UserInfo?
                // Users with isvip above 1, other than 9, do not get the interstitial ad
                val showAd = userInfo == null || userInfo!!.isvip <= 1 || userInfo!!.isvip == 9
                if (showAd) {
                    // When the ad applies, the flag ends up true whether it was missing or false.
                    // Nothing here sets it back to false.
                    val flag = AdRecord.flags["interstitialAdBySearch"]
                    if (flag == null || !flag) AdRecord.flags["interstitialAdBySearch"] = true
                }
            }

        })
        setStatusBarTransparent(true)
        // getIdentifier returns 0 when the status_bar_height dimen is missing, and then the
        // padding passed is -1 instead of a height.
        val statusBarHeight = resources.getIdentifier("status_bar_height", "dimen", "android")
        var topPadding = if (statusBarHeight > 0) resources.getDimensionPixelSize(statusBarHeight) else -1
        // The status bar is made transparent, so this padding moves the frame down below it.
        binding.frame.setPadding(0, topPadding, 0, 0)
        // State 0 is shown before likeViewModel is assigned, which works because state 0 never
        // touches it.
        showState(0)
        resultAdapter = SearchResultAdapter(this)
        binding.spaceList.setLayoutManager(LinearLayoutManager(this, 1, false))
        binding.spaceList.setAdapter(resultAdapter)
        hotAdapter = HotAdapter(this)
        binding.recyclerView.setLayoutManager(GridLayoutManager(this, 2))
        binding.recyclerView.setAdapter(hotAdapter)
        likeAdapter = ComicListAdapter(this)
        // The recommended grid has three columns and has nested scrolling turned off.
        binding.secondList.setLayoutManager(GridLayoutManager(this, 3))
        binding.secondList.setAdapter(likeAdapter)
        binding.secondList.setNestedScrollingEnabled(false)
        searchViewModel = ViewModelHelper.get(this, SearchViewModel::class.java)
        searchViewModel.onStart()
        likeViewModel = ViewModelHelper.get(this, LikeViewModel::class.java)
    }

    override fun setListeners() {
        binding.searchInput.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // The clear button is visible only while the field has text, including text set by
            // code such as a tag click.
            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotEmpty()) {
                    findViewById<View>(R.id.ivSearchClear).visibility = View.VISIBLE
                } else {
                    findViewById<View>(R.id.ivSearchClear).visibility = View.GONE
                }
            }
        })
        binding.searchInput.setOnEditorActionListener(object : TextView.OnEditorActionListener{

            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // Only the editor action with id 3 starts a search.
                if (actionId == 3) {
                    // keyword is assigned before the emptiness check, so an empty submission still
                    // overwrites it.
                    keyword = v.getText().toString()
                    if (keyword != "") {
                        binding.contentLayout.setVisibility(View.GONE)
                        var tag = TagItem(
                            keyword,
                            ContextCompat.getColor(this@SearchActivity, R.color.search_tag_text),
                            R.drawable.search_tag_bg
                        )
                        // The submitted keyword is added as a tag at index 0, so the newest search
                        // is shown first.
                        binding.tagView.addTag(0, tag)
                        // Resetting to page 1 makes onSearchResult replace the list instead of
                        // appending, and each request asks for 30 items.
                        page = 1
                        searchViewModel.search(keyword!!, page, 30)
                        val imm = binding.searchInput.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        if (imm.isActive) {
                            imm.hideSoftInputFromWindow(binding.searchInput.windowToken, 0)
                        }
                    }
                }
                // Returning false leaves the event unconsumed, so the editor's default handling
                // still runs.
                return false
            }
        })
        binding.springLayout.isRefreshEnabled = true
        binding.springLayout.isLoadMoreEnabled = true
        binding.springLayout.setOnRefreshLoadMoreListener(object : SpringLayout.OnRefreshLoadMoreListener {
            override fun onLoadMore() {
                // The page is raised before the request. For example, page 2 becomes 3, and if
                // that request fails, onError or onSearchResult moves it back to 2. The page is
                // raised even when keyword is null and no request is sent.
                page++
                keyword?.let {
                    searchViewModel.search(it, page, 30)
                }
            }

            override fun onRefresh() {
                // A refresh always asks for page 1, so the results are replaced rather than
                // appended.
                page = 1
                keyword?.let {
                    searchViewModel.search(it, 1, 30)
                }
            }
        })
        binding.tagView.setOnItemClickListener(object : TagView.OnItemClickListener{
            // A tag click repeats that search. It fills the input, puts the cursor at the end,
            // adds the tag again at index 0 and asks for page 1.
            override fun onItemClick(v: View, tag: TagItem) {
                binding.contentLayout.visibility = View.GONE
                keyword = tag.keyword
                binding.searchInput.setText(keyword)
                binding.searchInput.setSelection(keyword!!.length)
                binding.tagView.addTag(0, tag)
                page = 1
                searchViewModel.search(keyword!!, page, 30)
                // The keyboard is hidden only while the input method manager reports it is active.
                val imm = binding.searchInput.context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                if (imm.isActive) {
                    imm.hideSoftInputFromWindow(binding.searchInput.windowToken, 0)
                }
            }
        })
        // Opens ComicDetailsActivity with the comic id under the key "id". The casts throw if this
        // adapter ever hands over another binding or data type.
        resultAdapter?.onItemClickListener = object : ItemAdapter.OnItemClickListener<ViewBinding, Any>{
            override fun onItemClick(view: View?, binding: ViewBinding, data: Any, position: Int) {
                binding as TagCardBinding
                data as Comic
                val bundle = Bundle().apply {
                    putString("id", data.id)
                }
                ActivityRouter.start(ComicDetailsActivity::class.java, bundle)
            }
        }
        // Same as for the result list, but the binding is cast to RatingBinding.
        likeAdapter?.onItemClickListener = object : ItemAdapter.OnItemClickListener<ViewBinding, Any>{
            override fun onItemClick(view: View?, binding: ViewBinding, data: Any, position: Int) {
                binding as RatingBinding
                data as Comic
                val bundle = Bundle().apply {
                    putString("id", data.id)
                }
                ActivityRouter.start(ComicDetailsActivity::class.java, bundle)
            }
        }
        // The activity is the click listener for these three views, and onClick routes them by id.
        findViewById<View>(R.id.ivSearchClear).setOnClickListener(this)
        binding.backButton.setOnClickListener(this)
        binding.moreButton.setOnClickListener(this)
    }

    /** 0 shows the search history, 1 the results, 2 the empty page with recommendations. */
    fun showState(state: Int) {
        when (state) {
            1 -> {
                binding.contentLayout.visibility = View.GONE
                binding.springLayout.visibility = View.VISIBLE
                binding.scrollView.visibility = View.GONE
            }
            2 -> {
                binding.contentLayout.visibility = View.GONE
                binding.springLayout.visibility = View.GONE
                binding.scrollView.visibility = View.VISIBLE
                // The like view model is refreshed every time the empty page is shown.
                likeViewModel.refresh()
            }
            0 -> {
                binding.contentLayout.visibility = View.VISIBLE
                binding.springLayout.visibility = View.GONE
                binding.scrollView.visibility = View.GONE
                // The history header is shown only when tagView holds at least one tag.
                if (binding.tagView.getTags() != null && binding.tagView.getTags()
                        .isNotEmpty()
                ) {
                    binding.headerLayout.visibility = View.VISIBLE
                } else {
                    binding.headerLayout.visibility = View.GONE
                }
            }
        }
    }
}
