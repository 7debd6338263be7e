package com.comic.reader.mvvm.model

import app.base.mvvm.BaseViewModel
import app.comic.core.manager.UserManager
import app.net.callback.LoginCallback
import app.net.callback.UserApi
import app.network.api.UserApiImpl
import com.comic.reader.mvvm.contract.ThirdPartyLoginViewModel
import com.cyraren.comicmanhua.mvvm.model.bean.UserInfo
import com.melvitix.tools.bean.Bean
import io.reactivex.Observable

class ThirdPartyLoginViewModelImpl : BaseViewModel<LoginCallback, UserApi>(), ThirdPartyLoginViewModel {
    override fun bindLiveData() = UserApiImpl()

    override fun login(token: String) = signIn(model!!.getUserInfo(token))

    override fun loginWith(weixinId: String?, qqId: String?) = signIn(model!!.login(weixinId, qqId))

    /** Keeps the user that the sign-in answers, then tells the screen. */
    private fun signIn(observable: Observable<Bean<UserInfo>>) {
        request(observable, { callback?.onError(it) }) { bean ->
            bean.data?.takeIf { bean.code == 200 }?.let { UserManager.saveUser(context!!, it) }
            callback?.onUserInfo2(bean)
        }
    }
}
