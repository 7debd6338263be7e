package app.comic.core.mvvm.view.listener

import androidx.fragment.app.FragmentActivity
import app.common.tools.base.ViewModelHelper
import app.comic.core.mvvm.view.dialog.OrderPollTask
import app.lib.common.event.EventMessage
import com.comic.reader.mvvm.model.UserViewModelImpl
import org.greenrobot.eventbus.EventBus

/** A paid order: the user is reloaded, now VIP, and event 110 tells the app. */
class OrderStatusListener(private val activity: FragmentActivity) : OrderPollTask.Listener {
    override fun onPaid() {
        // The user is reloaded first, so that the screens hear event 110 once a refresh has begun.
        ViewModelHelper.get(activity, UserViewModelImpl::class.java).refresh()
        // Event 110 carries no data; its subscribers learn only that an order was paid.
        EventBus.getDefault().post(EventMessage<Any>(110, null))
    }
}
