package app.comic.main.mvvm.presenter

import app.base.mvvm.BaseViewModel
import app.net.callback.MessageCallback
import app.net.callback.TaskCallback
import app.net.callback.UserApi2
import app.network.api.MyRepository

/** Reports a daily task as done; the answer goes to the screen's TaskCallback. */
class TaskViewModel : BaseViewModel<TaskCallback, UserApi2>(), MessageCallback {
    override fun bindLiveData() = MyRepository()

    override fun onMessage(msg: String) {
        // msg goes to finishTask unchanged; the answer or the error goes to the TaskCallback.
        request(model!!.finishTask(msg), { callback?.onError(it) }) { callback?.onTaskFinished(it) }
    }
}
