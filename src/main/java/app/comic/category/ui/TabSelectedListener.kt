/*
 * Reacts to tab selection in HomeFragment. It stores the new position in currentTab, logs a show
 * event for the selected page and sets that page's interstitial flag. It then restores the top bar
 * and tab colors from that page's saved scroll offset. Every selection ends by posting event 101
 * with the current tab, the same code HomeFragment uses to answer event 100.
 */
package app.comic.category.ui

import android.content.Context
import app.comic.core.manager.UserManager
import app.lib.common.event.EventMessage
import lib.base.common.util.EventTracker
import com.google.android.material.tabs.TabLayout
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class TabSelectedListener(private val context: Context, private val homeFragment: HomeFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        val position = tab.position
        homeFragment.currentTab = position
        if (position == 0) {
            val jsonMap: MutableMap<String, String> =
                LinkedHashMap()
            jsonMap["hotShow"] = "showSuccess"
            val jsonObj = JSONObject(jsonMap)
            EventTracker.trackEvent(jsonObj)

            // The stored count is written as 1 only when it is 0, so this code sets it once and
            // never raises it further.
            val teenagerStatusPref = context.getSharedPreferences(UserManager.teenagerStatusPref, Context.MODE_PRIVATE)
            homeFragment.showCount = teenagerStatusPref.getInt(UserManager.teenagerStatusPref, 0)

            if (homeFragment.showCount == 0) {
                val editor = context.getSharedPreferences(UserManager.teenagerStatusPref, Context.MODE_PRIVATE).edit()
                editor.putInt(UserManager.teenagerStatusPref, homeFragment.showCount + 1)
                editor.apply()
            }
            homeFragment.recordInterstitialShow(0, "interstitialAdByHot")
            // Above 0.5 the bar is shown and the tabs turn white; at or below 0.5 the tabs turn
            // black. For example, a hotOffset of 0.75 gives white tabs and a bar at alpha 0.75.
            if (homeFragment.hotOffset as Float > 0.5f) {
                homeFragment.updateTabColors(true)
                homeFragment.updateTopBar(true, homeFragment.hotOffset)
            } else {
                homeFragment.updateTabColors(false)
                homeFragment.updateTopBar(false, homeFragment.hotOffset)
            }
        } else if (position == 1) {
            val jsonMap: MutableMap<String, String> =
                LinkedHashMap()
            jsonMap["recommendShow"] = "showSuccess"

            val jsonObj = JSONObject(jsonMap)
            EventTracker.trackEvent(jsonObj)

            homeFragment.recordInterstitialShow(1, "interstitialAdByTanmei")
            if (homeFragment.recommendOffset as Float > 0.5f) {
                homeFragment.updateTopBar(true, homeFragment.recommendOffset)
                homeFragment.updateTabColors(true)
            } else {
                homeFragment.updateTopBar(false, homeFragment.recommendOffset)
                homeFragment.updateTabColors(false)
            }
        }
        // This is posted for every position, including any other than 0 and 1.
        EventBus.getDefault().post(EventMessage(101, homeFragment.currentTab))
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}
    override fun onTabReselected(tab: TabLayout.Tab) {}
}
