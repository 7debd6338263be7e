package app.comic.core.manager

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.base.utils.JsonUtils
import app.network.BaseApplication
import com.cyraren.comicmanhua.mvvm.model.bean.AD
import com.cyraren.comicmanhua.mvvm.model.bean.ChapterDetails
import com.cyraren.comicmanhua.mvvm.model.bean.Config
import com.cyraren.comicmanhua.mvvm.model.bean.UserInfo
import com.melvitix.tools.bean.Bean

/** The app's state: the signed-in user, the config and what the screens share. */
object UserManager {
    /** Sent empty, like the header's mac and imei. */
    var deviceId = ""

    /** The signed-in user, or null. It is kept across starts in the `userInfo` preference. */
    @JvmField
    var userInfo: UserInfo? = null

    /** The signed-in user's id and access token, "" when signed out. */
    @JvmField
    var userId = ""

    @JvmField
    var accessToken = ""

    /** The user as the screens observe it: code 200 with the user, or an empty Bean. */
    @JvmField
    val userLiveData = MutableLiveData<Bean<UserInfo>>()

    /**
     * Defaults until a config is loaded. The URL getters fall back when its fields are null.
     */
    @JvmField
    var config = Config()

    /** Until a config holds them, the backend's own pages. */
    @JvmStatic
    val userAgreementUrl get() = config.userAgreementUrl ?: BaseApplication.retrofit.baseUrl().toString() + "page/userAgreement"

    /**
     * Built from Retrofit's base URL, so it follows whatever base the client uses.
     */
    @JvmStatic
    val privacyUrl get() = config.privacyUrl ?: BaseApplication.retrofit.baseUrl().toString() + "page/privacy"

    @JvmStatic
    val serviceUrl get() = config.serviceUrl

    @JvmStatic
    val helpUrl get() = config.helpUrl

    /** The app shortcut that the app was started from: "1" home, "2" the special event. */
    @JvmField
    var shortcut = ""

    var launchExtra = ""

    /** The app's WeChat app id, which the WeChat SDK is opened with. */
    const val wxAppId = "wx0000000000000000"

    /** The ad shown at start-up. */
    var ad: AD? = null

    /** The size of the main screen's content, once it is laid out. */
    var contentWidth = 0
    var contentHeight = 0

    /** The preference (file and key) that counts how often the home tab was shown. */
    const val teenagerStatusPref = "teenagerShowCount"

    /** Chapters already loaded, by "workId|chapterId". */
    @JvmField
    val chapterCache: MutableMap<String, Bean<ChapterDetails>> = HashMap()

    /** The mobile that the last SMS code went to, and when. */
    var savedMobile = ""
    var lastSmsTime = 0L

    /** Signs the user in: keeps it here and in the `userInfo` preference, and tells the observers. */
    fun saveUser(context: Context, user: UserInfo) {
        // The fields are set before the preference and the LiveData, so observers can read the new
        // user from here as well.
        userInfo = user
        userId = user.id ?: ""
        accessToken = user.access_token ?: ""
        // The preference file and key are both userInfo. apply writes in the background.
        context.getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit()
            .putString("userInfo", JsonUtils.toJson(user)).apply()
        // Setting value requires the main thread, so saveUser must be called on it.
        userLiveData.value = Bean<UserInfo>().apply { code = 200; data = user }
    }
}
