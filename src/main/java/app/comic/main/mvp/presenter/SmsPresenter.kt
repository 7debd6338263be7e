package app.comic.main.mvp.presenter

import app.base.mvvm.BaseViewModel
import app.comic.main.mvp.contract.ClickListener
import app.net.callback.OpenCallback
import app.net.callback.UserApi
import app.network.api.UserApiImpl

/** Sends the SMS code of a sign-in ([type] 4) to the mobile. */
class SmsPresenter : BaseViewModel<ClickListener, UserApi>(), OpenCallback {
    override fun bindLiveData() = UserApiImpl()

    override fun onOpen(version: String, chapterId: Int) {
        // Errors are dropped, so the screen hears only answers, and a non-200 answer still comes
        // through.
        request(model!!.sendSmsCode(version, chapterId), {}) { callback?.onSmsSent(it) }
    }
}
