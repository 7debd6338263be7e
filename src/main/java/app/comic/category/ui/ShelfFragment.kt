/*
 * Hosts a two-page shelf pager, with a collection page and a history page, plus one title button
 * that enters or leaves edit mode on the page being shown. initView builds both pages, routes
 * their data callbacks back to updateEditButton and picks the starting page; setListeners then
 * attaches the click and page-change handlers. editMode and currentPage are shared state:
 * toggleEditMode tells the page the new state and then flips editMode, and updateEditButton reads
 * both to set the button text and visibility. EventBus messages on the main thread can close edit
 * mode or switch teenager mode.
 */
package app.comic.category.ui

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.comic.category.listener.PageActionListener
import app.utils.StringUtils
import app.comic.core.manager.UserManager
import app.common.tools.base.BaseFragment
import app.lib.common.base.ShelfPagerAdapter
import app.lib.common.event.EventMessage
import app.ui.binding.TabPagerBinding2
import com.cyraren.comicmanhua.R
import com.google.android.material.tabs.TabLayout
import java.text.SimpleDateFormat
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShelfFragment : BaseFragment<TabPagerBinding2>() {

    companion object {

        /**
         * Pager positions of the two pages; they match the order in which initView adds the
         * fragments.
         */
        private const val TAB_COLLECTION = 0
        private const val TAB_RECENT = 1
    }

    val tabTitles: Array<String> = arrayOf("收藏", "历史")

    @JvmField
    var teenagerMode = false

    lateinit var pagerAdapter: ShelfPagerAdapter
    lateinit var fragments: MutableList<Fragment>
    lateinit var collectionFragment: CollectionFragment
    lateinit var historyFragment: HistoryFragment
    /**
     * True while the shown page is in edit mode; only toggleEditMode changes it.
     */
    var editMode = false
    /**
     * Index of the last selected page; onPageSelected updates it only after leaving edit mode, so
     * the page being left is still the one toggled.
     */
    var currentPage = 0

    override fun createBinding(): TabPagerBinding2 = TabPagerBinding2.inflate(layoutInflater)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage<Any>) {
        // Code 100 leaves edit mode if it is active; code 124 casts its data to Boolean, which
        // throws if the data is any other type.
        when (event.code) {
            100 -> {
                if (editMode) {
                    toggleEditMode(currentPage)
                }
            }
            124 -> setTeenagerMode(event.data as Boolean)
        }
    }

    fun setTeenagerMode(openStatus: Boolean) {
        this.teenagerMode = openStatus
        binding.right.isVisible = teenagerMode
        binding.left.isVisible = !teenagerMode
    }

    override fun initView() {
        // With no attached context nothing is built, and the lateinit fields stay unset.
        val context = context ?: return
        //修复状态栏
        val identifier = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        binding.container.setPadding(
            0,
            if (identifier > 0) context.resources.getDimensionPixelSize(identifier) else -1, 0, 0
        )
        fragments = ArrayList()
        // Both pages' callbacks refresh the button for currentPage, not for the page that sent
        // them.
        collectionFragment = CollectionFragment().apply {
            listener = object : PageActionListener {
                override fun onDataChanged() {
                    updateEditButton(currentPage)
                }

                override fun onDataRefreshed() {
                    updateEditButton(currentPage)
                }
            }
        }
        fragments.add(collectionFragment)
        historyFragment = HistoryFragment().apply {
            listener = object : PageActionListener {
                override fun onDataChanged() {
                    updateEditButton(currentPage)
                }

                override fun onDataRefreshed() {
                    updateEditButton(currentPage)
                }
            }
        }
        fragments.add(historyFragment)
        binding.tabs.addOnTabSelectedListener(ShelfTabListener())
        pagerAdapter = ShelfPagerAdapter(childFragmentManager, tabTitles, fragments)
        binding.pager.adapter = pagerAdapter
        // Creates the tabs from the adapter's titles and keeps tab selection and pager position in
        // sync.
        binding.tabs.setupWithViewPager(binding.pager)
        // 如果没登录，默认显示历史页面
        if (UserManager.userId == "") {
            currentPage = 1
        }
        binding.pager.currentItem = currentPage
        // Mode 0 opens the preferences as private; a missing value counts as false.
        setTeenagerMode(context.getSharedPreferences("teenagerStatus", 0).getBoolean("teenagerStatus", false))
    }

    /**
     * Toggle edit mode for the corresponding fragment based on the position passed.
     */
    fun toggleEditMode(position: Int) {
        // A position other than 0 or 1 flips editMode without telling any page.
        if (position == TAB_COLLECTION) {
            collectionFragment.triggerEditMode(!editMode)
        } else if (position == TAB_RECENT) {
            historyFragment.triggerEditMode(!editMode)
        }
        editMode = !editMode
        updateEditButton(position)
    }

    /**
     * Update the text and visibility of the `edit` button
     * for the page at the given position.
     */
    fun updateEditButton(position: Int) {
        if (editMode) binding.title.text = StringUtils.orDefault(getString(R.string.lib_base_cancel), "")
        else binding.title.text = StringUtils.orDefault(getString(R.string.histrory_manager), "")

        onVisibleToUser(true)
        val event = HashMap<String, String>()
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))
        event["time"] = date
        // Example: with an empty history list, itemCount is 0 on position 1, so the edit button is
        // hidden. Any other position leaves its visibility unchanged.
        when (position) {
            TAB_COLLECTION -> {
                binding.title.isVisible = collectionFragment.adapter.itemCount != 0
            }
            TAB_RECENT -> {
                binding.title.isVisible = historyFragment.adapter.itemCount != 0
            }
        }
    }

    override fun setListeners() {
        binding.title.setOnClickListener(this)
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // If edit mode is on, the old page leaves it first, while currentPage still holds the
            // old index. Only then is the button updated and the new index stored. Storing the
            // index first would toggle the new page instead.
            override fun onPageSelected(position: Int) {
                if (editMode) {
                    toggleEditMode(currentPage)
                }
                updateEditButton(position)
                currentPage = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun onClick(v: View) {
        // Only a view with the id tv_edit toggles edit mode; clicks from other views are ignored.
        if (v.id == R.id.tv_edit) {
            toggleEditMode(currentPage)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            onVisibleToUser(true)
            val event = HashMap<String, String>()
            val date =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis()))
            event["time"] = date
        }
    }

    /**
     * Raises the selected tab by scaling it to 1.4 times and lifting it 6 pixels, and returns an
     * unselected tab to normal size and position.
     */
    class ShelfTabListener : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab) {
        }

        override fun onTabSelected(tab: TabLayout.Tab) {
            tab.view.animate().scaleX(1.4f).scaleY(1.4f).translationY(-6.0f).start()
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            tab.view.animate().scaleX(1.0f).scaleY(1.0f).translationY(0f).start()
        }

    }
}
