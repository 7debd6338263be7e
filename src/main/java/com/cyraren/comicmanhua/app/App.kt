package com.cyraren.comicmanhua.app

import app.base.ui.router.ActivityRouter
import app.lib.common.event.EventMessage
import app.lib.common.util.CacheUtils
import android.content.Context
import app.network.BaseApplication
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import lib.comic.app.data.db.DaoHolder
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * The Application named in the manifest. BaseApplication fills [header] and builds Retrofit in
 * onCreate.
 */
class App : BaseApplication() {
    /** What HeaderInterceptor puts on every request. */
    val header = Header()

    override fun onCreate() {
        super.onCreate()
        // ActivityRouter learns of every activity from here. Its isActivityOpen depends on this
        // registration.
        registerActivityLifecycleCallbacks(ActivityRouter)
        // A launch after consent opens the database before the launcher trims the history.
        if (CacheUtils.getLong(this, "first start-up") != 0L) init(this)
    }

    class Header {
        var applicationId: String? = null
        var versionName: String? = null
        var versionCode = 0
        var deviceId: String? = null
        var brand: String? = null
        var model: String? = null
        var release: String? = null
        var channel: String? = null
        var os: String? = null
        var mac: String? = null
        var imei: String? = null
        var md5: String? = null
        var appName: String? = null
    }

    companion object {
        /**
         * Where a QQ login ends: its openid goes to MainActivity as event 105, which signs the
         * user in with it.
         */
        /** The QQ SDK entry point that QQEntryActivity logs in through. */
        @JvmField
        val loginHelper = Tencent()

        @JvmField
        val uiListener: IUiListener = object : IUiListener {
            override fun onComplete(response: Any?) {
                // A response that isn't a JSONObject, or that has no openid, posts nothing.
                val openId = (response as? JSONObject)?.optString("openid")
                if (!openId.isNullOrEmpty()) EventBus.getDefault().post(EventMessage(105, openId))
            }

            // Errors and cancels post nothing, so MainActivity gets no event for them.
            override fun onError(error: UiError?) {}

            override fun onCancel() {}
        }

        /** Sets up what the app's parts need once the user has agreed to the terms: the database. */
        @JvmStatic
        fun init(context: Context) {
            // The database holder is given the application context, not an activity.
            DaoHolder.init(context.applicationContext)
        }
    }
}
