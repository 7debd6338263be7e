/*
 * Signs in with a saved token or with a WeChat or QQ id. Both routes share signIn, which stores
 * the user and announces the sign-in before the callback sees the answer.
 */
package com.comic.reader.mvvm.model

import app.base.mvvm.BaseViewModel
import app.comic.core.manager.UserManager
import app.lib.common.event.EventMessage
import app.net.callback.LoginCallback
import app.net.callback.UserApi
import app.network.api.UserApiImpl
import com.comic.reader.mvvm.contract.ThirdPartyLoginViewModel
import com.cyraren.comicmanhua.mvvm.model.bean.UserInfo
import com.melvitix.tools.bean.Bean
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus

class ThirdPartyLoginViewModelImpl : BaseViewModel<LoginCallback, UserApi>(), ThirdPartyLoginViewModel {
    override fun bindLiveData() = UserApiImpl()

    override fun login(token: String) = signIn(model!!.loginFast(token))

    override fun loginWith(weixinId: String?, qqId: String?) = signIn(model!!.loginSso(weixinId, qqId))

    /** Keeps the user that the sign-in answers and tells the app (103), as the SMS sign-in does; then the screen. */
    private fun signIn(observable: Observable<Bean<UserInfo>>) {
        request(observable, { callback?.onError(it) }) { bean ->
            bean.data?.takeIf { bean.code == 200 }?.let {
                // Needs the attached context; !! throws if there is none.
                UserManager.saveUser(context!!, it)
                EventBus.getDefault().post(EventMessage(103, it.id))
            }
            callback?.onUserInfo2(bean)
        }
    }
}
