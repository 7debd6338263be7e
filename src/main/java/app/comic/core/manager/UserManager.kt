package app.comic.core.manager

import com.cyraren.comicmanhua.mvvm.model.bean.UserInfo

/** The app's state. */
object UserManager {
    /** Sent empty, like the header's mac and imei. */
    var deviceId = ""

    /** The signed-in user, or null. */
    var userInfo: UserInfo? = null
}
