/*
 * Hosts the home screen: two pages (hot and recommend) in a tabbed view pager, a top bar that
 * fades and gains elevation as a page scrolls, a teenager-mode panel that replaces the pager, and
 * a draggable floating ad button. initView builds the pages, the adapter and the tab listener.
 * setListeners can attach scroll callbacks only after initView has created the pages, because both
 * page references start null. Each page's scroll callback keeps its own offset, so
 * TabSelectedListener can restore the top bar when the tab changes. Ads requested through the view
 * model arrive in onAds, which binds the first ad to the floating button.
 */
package app.comic.category.ui

import android.content.Context
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import app.ui.binding.TabPagerBinding3
import app.comic.core.manager.AdRecord
import app.comic.core.manager.UserManager
import app.net.callback.AdCallback
import app.comic.core.mvvm.ui.listener.ScrollCallback
import app.comic.core.mvvm.viewmodel.AdvertisementViewModel
import app.common.tools.base.BaseFragment
import app.lib.common.base.ShelfPagerAdapter
import app.common.tools.base.ViewModelHelper
import app.lib.common.event.EventMessage
import app.base.ui.router.ActivityRouter
import com.cyraren.comicmanhua.R
import com.cyraren.comicmanhua.mvvm.model.bean.AD
import com.cyraren.comicmanhua.mvvm.model.bean.Config
import com.cyraren.comicmanhua.mvvm.model.bean.UserInfo
import com.cyraren.comicmanhua.mvvm.view.activity.SearchActivity
import com.melvitix.tools.bean.Bean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : BaseFragment<TabPagerBinding3>(), AdCallback {
    /**
     * Holds the last show value passed to updateTopBar, so the icon and elevation change only when
     * that value flips.
     */
    var topBarShown = false
    /**
     * Listed in the same order as the fragments list built in initView: hot first, then recommend.
     */
    val tabTitles = arrayOf(
        "热门",
        "推荐"
    )
    lateinit var fragments: MutableList<Fragment>
    lateinit var advertisementViewModel: AdvertisementViewModel
    var hotFragment: HotFragment? = null
    var recommendFragment: Logger? = null
    var pagerAdapter: ShelfPagerAdapter? = null
    var scrollListener: ScrollCallback? = null
    /**
     * Filled by TabSelectedListener from shared preferences when the hot tab is selected.
     */
    var showCount = 0
    @JvmField
    var teenagerMode = false
    /**
     * Scroll fraction of each page, capped at 1; TabSelectedListener reads these to restore the
     * bar for the selected tab.
     */
    var recommendOffset = 0f
    var hotOffset = 0f
    var userInfo: UserInfo? = null
    var currentTab = 0

    /**
     * The icon and elevation change only on a transition, but the alpha is applied on every call.
     * For example, two calls with show true change the icon once and set the alpha twice.
     */
    fun updateTopBar(show: Boolean, alpha: Float) {
        if (show == true) {
            if (topBarShown == false) {
                binding.imageView.setImageResource(R.drawable.ic_search_dark)
                binding.frameLayout.setElevation(2f)
                binding.frameLayout2.setElevation(2f)
            }
        } else {
            if (topBarShown == true) {
                binding.imageView.setImageResource(R.drawable.ic_search_light)
                binding.frameLayout.setElevation(0f)
                binding.frameLayout2.setElevation(0f)
            }
        }
        binding.frameLayout.alpha = alpha
        topBarShown = show
    }

    /**
     * Returns early for a user whose isvip is above 1 and not 9. For everyone else, the flag under
     * key is set to true if it is missing or false.
     */
    fun recordInterstitialShow(index: Int, key: String) {
        UserManager.userInfo?.let { user ->
            if (user.isvip!! > 1 && UserManager.userInfo?.isvip != 9) return
        }

        AdRecord.flags.get(key).let { show ->
            if (show == null || show == false) {
                AdRecord.flags.set(key, true)
            }
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.imageView) {
            ActivityRouter.start(SearchActivity::class.java)
        }
    }

    /**
     * Code 100 is a query answered with code 101: the current tab when the data is 0, otherwise
     * -1. Code 124 switches teenager mode. Code 125 fades frameLayout2 by progress/200, capped at
     * 1: progress 100 gives alpha 0.5, and 300 gives alpha 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: EventMessage<Any?>) {
        when (messageEvent.code) {
            100 -> {
                val isShowSubStr = messageEvent.data as Int
                if (isShowSubStr == 0) {
                    EventBus.getDefault().post(EventMessage(101, currentTab))
                } else {
                    EventBus.getDefault().post(EventMessage(101, -1))
                }
            }
            124 -> {
                val mode = messageEvent.data as Boolean
                setTeenagerMode(mode)
            }
            125 -> {
                val progress = messageEvent.data as Float
                val ratio = progress / 200
                val fade = if (ratio > 1) 1f else ratio
                binding.frameLayout2.alpha = 1 - fade
            }
        }
    }

    /**
     * Selected and unselected tab text get the same color, so only the indicator marks the
     * selection.
     */
    fun updateTabColors(bright: Boolean) {
        if (bright) {
            binding.tabLayout.setSelectedTabIndicatorColor(resources.getColor(R.color.white))
            binding.tabLayout.setTabTextColors(
                resources.getColor(R.color.white), resources.getColor(R.color.white))
        } else {
            binding.tabLayout.setTabTextColors(
                resources.getColor(R.color.black), resources.getColor(R.color.black))
            binding.tabLayout.setSelectedTabIndicatorColor(resources.getColor(R.color.black))
        }
    }

    override fun createBinding(): TabPagerBinding3 {
        return TabPagerBinding3.inflate(layoutInflater, null, false)
    }

    /**
     * The observer stores every new user. It refreshes the floating ad only when an earlier user
     * existed and isvip changed, so the first emission only records the user.
     */
    override fun initView() {
        context?.let {
            UserManager.userLiveData
                .observe(
                    this,
                    Observer<Bean<UserInfo>> { bean ->
                        if (userInfo != bean.data) {
                            val oldUserInfo = userInfo
                            userInfo = bean.data
                            oldUserInfo?.let { old ->
                                if (old.isvip != bean.data?.isvip) {
                                    updateFloatingAd(UserManager.config)
                                }
                            }
                        }
                    })

            // The top padding equals the system status bar height, so the bar content sits below
            // the status bar.
            val resourceId = it.getResources()
                .getIdentifier("status_bar_height", "dimen", "android")

            var height = -1
            if (resourceId > 0) {
                height = it.getResources().getDimensionPixelSize(resourceId)
            }
            binding.frameLayout.setPadding(0, height, 0, 0)

            // frameLayout2 gets the same status bar inset as frameLayout.
            val resourceId2 = it.getResources()
                .getIdentifier("status_bar_height", "dimen", "android")

            var height2 = -1
            if (resourceId2 > 0) {
                height2 = it.getResources().getDimensionPixelSize(resourceId2)
            }
            binding.frameLayout2.setPadding(0, height2, 0, 0)

            fragments = ArrayList()
            recommendFragment = Logger()
            hotFragment = HotFragment()
            fragments.add(hotFragment!!)
            fragments.add(recommendFragment!!)

            advertisementViewModel = ViewModelHelper.get(
                this,
                AdvertisementViewModel::class.java
            )

            binding.tabLayout.addOnTabSelectedListener(TabSelectedListener(it, this))

            pagerAdapter = ShelfPagerAdapter(
                childFragmentManager, tabTitles, fragments
            )
            binding.viewPager.adapter = pagerAdapter
            // With two pages this limit is 1, so the unselected page stays created and keeps its
            // scroll state and callback.
            binding.viewPager.setOffscreenPageLimit(fragments.size - 1)
            binding.tabLayout.setupWithViewPager(binding.viewPager)

            // Restores teenager mode from the "teenagerStatus" preference, defaulting to off.
            val teenagerStatusPref = it.getSharedPreferences("teenagerStatus", Context.MODE_PRIVATE)
            val status = teenagerStatusPref.getBoolean("teenagerStatus", false)
            setTeenagerMode(status)
        }
    }

    /**
     * The button is hidden for users with isvip above 1 other than 9, or when floatingAd is 0. Ads
     * still load whenever floatingAd is not 0, even while the button is hidden for such a user. If
     * adDisplay is null, the comparisons with 0 fail, so the button is shown and loadAds receives
     * the string "null".
     */
    fun updateFloatingAd(config: Config) {
        if (userInfo != null && userInfo!!.isvip > 1 && userInfo!!.isvip != 9) {
            binding.dragButton.visibility = View.GONE
        } else if (config.adDisplay?.floatingAd == 0) {
            binding.dragButton.visibility = View.GONE
        } else {
            binding.dragButton.visibility = View.VISIBLE
        }
        if (config.adDisplay?.floatingAd != 0) {
            advertisementViewModel.loadAds(
                config.adDisplay?.floatingAd.toString()
            )
        }
    }

    /**
     * linearLayout and pagerLayout are always shown one at a time.
     */
    fun setTeenagerMode(status: Boolean) {
        teenagerMode = status
        binding.linearLayout.visibility = if (teenagerMode == true)
            View.VISIBLE
        else
            View.GONE
        binding.pagerLayout.visibility =
            if (teenagerMode == true) View.GONE else View.VISIBLE
    }

    /**
     * The delayed action snaps the floating button back to an edge after a touch ends.
     */
    val handler = Handler()
    val hideRunnable = Runnable {
        binding.dragButton.snapToEdge()
    }

    override fun setListeners() {
        // ACTION_DOWN on the pager acts only when the button is snappable and resting flush at the
        // left edge (x 0) or the right edge. It then slides the button half out toward its nearer
        // side and fades it. For example, width 100, parentWidth 1080 and x 980 give centerX 1030,
        // which is past 540, so the button moves to x 1030.
        binding.pagerLayout.setDisTouchEvent { event ->
            binding.dragButton.let {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // When touched while resting at an edge, slide the button half out of view and fade it
                        it.apply {
                            if (snappable &&
                                (x == 0f ||
                                        x == parentWidth - width)) {
                                val centerX = x + width / 2f
                                val endStart = parentWidth / 2f

                                // endStart is 0 before the parent has a width, so nothing is
                                // animated then.
                                if (centerX == 0f || endStart == 0f) return@setDisTouchEvent
                                val fraction = 0.5f
                                val offsetX = width * fraction
                                if (centerX < endStart) {
                                    animate().x(-offsetX).setDuration(200)
                                        .setInterpolator(LinearInterpolator()).start()
                                } else {
                                    animate().x(parentWidth - offsetX).setDuration(200)
                                        .setInterpolator(LinearInterpolator()).start()
                                }
                                animate().alpha(0.5f).start()
                                // While snappable is false, later touches skip the slide-out.
                                snappable = false
                            }
                        }
                    }
                    // Each touch release cancels any pending snap and schedules a new one 500 ms
                    // later, so only the last release snaps.
                    MotionEvent.ACTION_UP -> {
                        handler.apply {
                            removeCallbacks(hideRunnable)
                            postDelayed(hideRunnable, 500)
                        }
                    }
                }
            }
        }

        // range is the scroll distance minus the top bar height. The offset is offsetY/range,
        // capped at 1. For example, dy 600 with a 200 px bar gives range 400, and offsetY 300
        // gives 0.75, which is above 0.5, so the bar is shown at alpha 0.75. The outer listener
        // receives range, not dy.
        recommendFragment?.scrollCallback = object : ScrollCallback {
            override fun onScroll(dy: Int, offsetY: Int) {
                val range = dy - binding.frameLayout.height
                var offset = offsetY.toFloat() / range.toFloat()
                if (offset > 1) {
                    offset = 1f
                }
                recommendOffset = offset
                if (offset > 0.5f) {
                    updateTopBar(true, offset)
                } else {
                    updateTopBar(false, offset)
                }
                scrollListener?.onScroll(range, offsetY)
            }
        }

        // Same calculation as the recommend page, but the result is stored in hotOffset.
        hotFragment?.scrollCallback = object : ScrollCallback {
            override fun onScroll(dy: Int, offsetY: Int) {
                val range = dy - binding.frameLayout.height
                var offset = offsetY.toFloat() / range.toFloat()
                if (offset > 1) {
                    offset = 1f
                }
                hotOffset = offset
                if (offset > 0.5f) {
                    updateTopBar(true, offset)
                } else {
                    updateTopBar(false, offset)
                }
                scrollListener?.onScroll(range, offsetY)
            }
        }

        binding.imageView.setOnClickListener(this)
    }

    /**
     * Only code 200 with a non-empty list is used. The first ad supplies the button icon, when it
     * has one, and the click listener.
     */
    override fun onAds(bean: Bean<List<AD>>) {
        if (bean.code == 200) {
            bean.data?.let { ads ->
                if (ads.isNotEmpty() == true) {
                    bean.data?.let {
                        val data = it.get(0)
                        data.getIcon()?.let { binding.dragButton.setImageResource(it) }
                        binding.dragButton.setOnClickListener(FloatingAdClickListener(
                            data, this))
                    }
                }
            }
        }
    }

    /**
     * Load failures leave the floating button as it was.
     */
    override fun onError(e: Throwable) {}
}
