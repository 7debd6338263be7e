/*
 * Sends the VIP page's pay requests through PayRepository, and passes each answer or error to the
 * PayCallback: plan lists, the latest pay result, a WeChat order and an Alipay H5 order.
 */
package app.comic.core.mvvm.viewmodel

import app.base.mvvm.BaseViewModel
import app.comic.core.mvvm.contract.VipViewModel
import app.mvvm.model.network.callback.PayModel
import app.net.callback.PayCallback
import app.network.api.PayRepository

class VipViewModelImpl : BaseViewModel<PayCallback, PayModel>(), VipViewModel {
    override var timestamp = ""

    /** The page sets it after the timestamp, so setting it loads the plans of that type. */
    override var type = 0
        set(value) {
            field = value
            // Every assignment fires a request, even with an unchanged value. type is read after
            // the field is stored, so the new value is loaded.
            request(model!!.getPayList(type), { callback?.onError(it) }) { callback?.onPayItems(it) }
        }

    override fun bindLiveData() = PayRepository()

    override fun refresh() {
        request(model!!.payResult, { callback?.onError(it) }) { callback?.onPayResult(it) }
    }

    override fun payByWechat(type: Int, comicId: String, payType: Int, id: String) {
        request(model!!.payWithCoupon(type, comicId, payType, id), { callback?.onError(it) }) { callback?.onPayOrder(it) }
    }

    override fun payByAlipay(payType: Int, id: String, comicId: String) {
        request(model!!.createOrder(payType, id, comicId), { callback?.onError(it) }) { callback?.onH5Pay(it) }
    }
}
