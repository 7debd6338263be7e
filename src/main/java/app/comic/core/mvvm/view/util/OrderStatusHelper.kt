package app.comic.core.mvvm.view.util

import android.app.Activity
import app.comic.core.manager.UserManager
import com.google.gson.JsonParser
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** Hands a WeChat order to the WeChat app to pay. */
class OrderStatusHelper(private val activity: Activity) {
    /** [order] is the order's JSON from order/pay. */
    fun resolve(order: String?) {
        val json = order?.let { JsonParser.parseString(it).asJsonObject } ?: return
        val request = PayReq()
        request.appId = UserManager.wxAppId
        request.prepayId = json["orderId"]?.asString
        request.packageValue = "Sign=WXPay"
        WXAPIFactory.createWXAPI(activity, UserManager.wxAppId).sendReq(request)
    }
}
