package app.comic.main.mvvm.presenter

import app.base.mvvm.BaseViewModel
import app.comic.main.mvvm.contract.ViewCallback
import app.net.callback.DownloadCallback
import app.net.callback.SignInCallback
import app.net.callback.UserApi2
import app.network.api.MyRepository

/**
 * The welfare page's data: [onCancel] reloads the tasks and the sign-in state; [onDownload] takes a
 * done task's gold ("1" double). The answers go to the page, which is both callbacks.
 */
class DataPresenter : BaseViewModel<ViewCallback, UserApi2>(), DownloadCallback {
    override fun bindLiveData() = MyRepository()

    override fun onCancel() {
        // The two requests run independently, so either may answer first; each error goes to
        // onError.
        request(model!!.task, { callback?.onError(it) }) { callback?.onTaskList(it) }
        // The sign-in state reaches the page only if it is also a SignInCallback.
        request(model!!.signInState, { callback?.onError(it) }) { (callback as? SignInCallback)?.onSignIn(it) }
    }

    override fun onDownload(taskId: String, isDouble: String) {
        // isDouble "1" asks for double gold.
        request(model!!.addGold(taskId, isDouble), { callback?.onError(it) }) { callback?.onScoreAdded(it) }
    }
}
