package app.comic.core.mvvm.view.dialog

import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.network.api.PayRepository
import io.reactivex.schedulers.Schedulers
import schedulers.main.AndroidSchedulers

/**
 * Asks the newest order's status until it is paid, [ATTEMPTS] times at most, [attempt] of them
 * done; a paid order goes to [listener].
 */
class OrderPollTask(private val activity: Activity, private var attempt: Int) {
    var listener: Listener? = null
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Each call asks once; a miss schedules the next call two seconds later on the main thread. A
     * failed request ends the polling, because its error handler does nothing.
     */
    fun start() {
        PayRepository().payResult.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({ bean ->
                if (bean.code == 200 && bean.data?.orderStatus == 1) {
                    listener?.onPaid()
                } else if (++attempt < ATTEMPTS && !activity.isFinishing) {
                    handler.postDelayed({ start() }, 2000)
                }
            }, {})
    }

    interface Listener {
        fun onPaid()
    }

    companion object {
        const val ATTEMPTS = 5
    }
}
