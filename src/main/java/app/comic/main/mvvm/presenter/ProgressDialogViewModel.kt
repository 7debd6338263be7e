/*
 * Keeps the sign-in request in flight so that it can be dropped. setProgress subscribes on io and
 * delivers on the main thread, and dismiss disposes the request.
 */
package app.comic.main.mvvm.presenter

import app.base.mvvm.BaseViewModel
import app.comic.main.mvvm.contract.ProgressDialog
import app.net.callback.SignInCallback
import app.net.callback.UserApi2
import app.network.api.MyRepository
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import schedulers.main.AndroidSchedulers

/** Signs the user in for the day; the new sign-in state goes to SignInCallback.onSignInResult. */
class ProgressDialogViewModel : BaseViewModel<SignInCallback, UserApi2>(), ProgressDialog {
    private var pending: Disposable? = null

    override fun bindLiveData() = MyRepository()

    override fun setProgress(welfare: String) {
        // A second call overwrites pending without disposing the first, so dismiss then cancels
        // only the latest request.
        pending = model!!.signIn(welfare).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({ callback?.onSignInResult(it) }, { callback?.onError(it) })
    }

    override fun dismiss() {
        pending?.dispose()
        pending = null
    }
}
