package app.comic.main.mvp.presenter

import app.base.mvvm.BaseViewModel
import app.comic.core.manager.UserManager
import app.lib.common.event.EventMessage
import app.net.callback.SaveCallback
import app.net.callback.UserApi
import app.net.callback.UserInfoCallback
import app.network.api.UserApiImpl
import org.greenrobot.eventbus.EventBus

/** Signs in with the mobile and its SMS code; a signed-in user is kept and event 103 tells the app. */
class VerifyPresenter : BaseViewModel<UserInfoCallback, UserApi>(), SaveCallback {
    override fun bindLiveData() = UserApiImpl()

    override fun onSave(wallpaper: String, isDarkMode: String) {
        request(model!!.loginWithSmsCode(wallpaper, isDarkMode), { callback?.onError(it) }) { bean ->
            val user = bean.data
            // Only a 200 answer that holds a user is saved and announced; the screen gets every
            // answer either way.
            if (bean.code == 200 && user != null) {
                // context!! throws if the view model has no context.
                UserManager.saveUser(context!!, user)
                // Event 103 carries the new user's id.
                EventBus.getDefault().post(EventMessage(103, user.id))
            }
            callback?.onUserInfo(bean)
        }
    }

    /** Forgets the mobile that the last code went to, so that the next visit sends a new one. */
    override fun onDelete(isDarkMode: String, wallpaper: String) {
        UserManager.savedMobile = ""
    }
}
