package app.comic.core.mvvm.contract

/**
 * The VIP page's purchases: the plans ([timestamp] reloads them), the order's status, and paying
 * with WeChat or Alipay.
 */
interface VipViewModel {
    /** Which client asks for the plans. */
    var type: Int

    /** Set anew to reload the plans. */
    var timestamp: String

    /** Asks the status of the user's newest order. */
    fun refresh()

    fun payByWechat(type: Int, comicId: String, payType: Int, id: String)

    fun payByAlipay(payType: Int, id: String, comicId: String)
}
