package app.comic.core.mvvm.contract

/**
 * The VIP page's purchases: the plans ([type] reloads them), the order's status, and paying
 * with WeChat or Alipay.
 */
interface VipViewModel {
    /** Which plans to ask for; set after [timestamp], it reloads them. */
    var type: Int

    /** When the plans were asked for. */
    var timestamp: String

    /** Asks the status of the user's newest order. */
    fun refresh()

    /**
     * The two pay calls take comicId and id in different orders, so check the argument order when
     * calling them.
     */
    fun payByWechat(type: Int, comicId: String, payType: Int, id: String)

    fun payByAlipay(payType: Int, id: String, comicId: String)
}
