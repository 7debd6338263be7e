package app.comic.core.mvvm.view.util

import android.app.Activity
import app.comic.core.manager.UserManager
import com.google.gson.JsonParser
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** Hands a WeChat order to the WeChat app to pay. */
class OrderStatusHelper(private val activity: Activity) {
    /** [order] is the order's JSON from order/pay, with WeChat's signed pay fields. */
    fun resolve(order: String?) {
        // A null order returns without sending anything. Text that is not a JSON object throws
        // from Gson here.
        val json = order?.let { JsonParser.parseString(it).asJsonObject } ?: return
        val request = PayReq()
        request.appId = UserManager.wxAppId
        // A field missing from the JSON stays null in the request. The keys are WeChat's lowercase
        // pay field names.
        request.partnerId = json["partnerid"]?.asString
        request.prepayId = json["prepayid"]?.asString
        request.nonceStr = json["noncestr"]?.asString
        request.timeStamp = json["timestamp"]?.asString
        request.packageValue = json["package"]?.asString
        request.sign = json["sign"]?.asString
        // Created with the same app id that the request carries.
        WXAPIFactory.createWXAPI(activity, UserManager.wxAppId).sendReq(request)
    }
}
