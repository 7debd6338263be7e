/*
 * Handles taps on the draggable floating ad button. Each tap logs a tracking event for the tapped
 * ad with the "floating" label. If the fragment still has a context, it then reads the cached user
 * info and asks the home fragment to check login, whether or not a cached user is found.
 * Cancelling a drag does nothing.
 */
package app.comic.category.ui

import lib.base.common.util.EventTracker
import app.lib.common.util.CacheUtils
import com.cyraren.comicmanhua.mvvm.model.bean.AD
import com.cyraren.comicmanhua.mvvm.model.bean.UserInfo
import com.cyraren.comicmanhua.mvvm.view.widget.DragFloatActionView
import com.google.gson.reflect.TypeToken

class FloatingAdClickListener : DragFloatActionView.OnDragClickListener {
    private val ad: AD
    private val mFragment: HomeFragment

    constructor(ad: AD, fragment: HomeFragment) {
        this.ad = ad
        mFragment = fragment
    }

    override fun onClick() {
        EventTracker.trackEvent(ad, "floating")
        // The context is null once the fragment is detached, so the cache lookup and login check
        // are skipped then.
        mFragment.context?.let {
            CacheUtils.getObject(
                it,
                "userInfo",
                object :
                    TypeToken<UserInfo>() {
                }
            )?.let {
                mFragment.checkLogin()
                val params: MutableMap<String, String> = HashMap()
                params["userId"] = it.id ?: "Unknow"
            } ?: run {
                mFragment.checkLogin()
                val params: MutableMap<String, String> = HashMap()
                params["userId"] = "Unknow"
            }
        }
    }

    override fun onCancel() {
    }
}
