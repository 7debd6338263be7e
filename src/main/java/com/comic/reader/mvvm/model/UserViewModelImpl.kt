/*
 * Refreshes the stored user's profile and requests new tokens, reporting both results to a
 * LoginCallback.
 */
package com.comic.reader.mvvm.model

import app.base.mvvm.BaseViewModel
import app.comic.core.manager.UserManager
import app.net.callback.LoginCallback
import app.net.callback.UserApi
import app.net.callback.UserRefreshController
import app.network.api.UserApiImpl
import com.comic.reader.mvvm.contract.UserViewModel

class UserViewModelImpl : BaseViewModel<LoginCallback, UserApi>(), UserViewModel, UserRefreshController {
    override fun bindLiveData() = UserApiImpl()

    /** Reloads the signed-in user's profile and keeps it, with the tokens it had. */
    override fun refresh() {
        request(model!!.currentUser, { callback?.onError(it) }) { bean ->
            val user = bean.data
            val current = UserManager.userInfo
            // All three conditions must hold. A failed answer, missing data or no stored user
            // saves nothing, so a refresh never signs anyone in, though the callback still gets
            // the bean.
            if (bean.code == 200 && user != null && current != null) {
                user.access_token = current.access_token
                user.refresh_token = current.refresh_token
                UserManager.saveUser(context!!, user)
            }
            callback?.onUserInfo2(bean)
        }
    }

    override fun refreshToken(token: String) {
        // The new token is only passed on; nothing is saved here.
        request(model!!.refreshToken(token), { callback?.onError(it) }) { callback?.onToken(it) }
    }
}
