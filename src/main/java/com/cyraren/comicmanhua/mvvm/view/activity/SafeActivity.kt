/*
 * Shows the account's mobile, WeChat and QQ state and lets the user change it. Every server call
 * goes through request, which works on the io scheduler and delivers the result to one of the
 * SafetyCallback methods on the main thread, and any error to onError. The state is fetched again
 * on each onResume and after each bind or unbind reply, and safeInfo keeps the last reply so that
 * a click can tell bound from unbound.
 */
package com.cyraren.comicmanhua.mvvm.view.activity

import android.view.Gravity
import android.view.View
import app.base.ui.router.ActivityRouter
import app.base.ui.widget.ComicReadController
import app.comic.core.mvvm.view.util.ToastUtils
import app.lib.common.event.EventMessage
import app.net.callback.SafetyCallback
import app.network.api.UserApiImpl
import app.ui.binding.ButtonPairBinding
import app.ui.binding.FrameTextBinding2
import com.common.core.base.BaseActivity
import com.cyraren.comicmanhua.R
import com.cyraren.comicmanhua.wxapi.WXEntryActivity
import com.cyraren.comicmanhua.mvvm.model.bean.SafeInfo
import com.melvitix.tools.bean.Bean
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import schedulers.main.AndroidSchedulers
import unnamed.BindMobileClickListener

/** Account safety: the bound mobile and third-party accounts, with binding, unbinding and a mobile change. */
class SafeActivity : BaseActivity<FrameTextBinding2>(), SafetyCallback {
    private val users by lazy { UserApiImpl() }
    /**
     * Null until the first reply arrives; until then both account rows take the sign-in path,
     * since null == 1 is false.
     */
    private var safeInfo: SafeInfo? = null

    override fun inflateBinding() = FrameTextBinding2.inflate(layoutInflater)

    override fun setListeners() {
        listOf(binding.image, binding.text2, binding.text3, binding.text4).forEach { it.setOnClickListener(this) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each return to the screen, so a change made elsewhere shows up here.
        request(users.safeInfo) { onSafeInfo(it) }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.image -> finish()
            // Type 1 is WeChat and 2 is QQ; a bound account is unbound, and an unbound one signs in
            // there to be bound (events 106 and 105).
            R.id.text2 -> if (safeInfo?.weixin == 1) request(users.unbindAccount("1")) { onUnbound(it) }
                else WXEntryActivity.signIn(this)
            R.id.text3 -> if (safeInfo?.qq == 1) request(users.unbindAccount("2")) { onUnbound(it) }
                else ActivityRouter.start(QQEntryActivity::class.java)
            R.id.text4 -> {
                val dialogBinding = ButtonPairBinding.inflate(layoutInflater)
                dialogBinding.textMessage.text = getString(R.string.change_mobile_tip)
                dialogBinding.buttonNegative.text = getString(R.string.change_mobile)
                dialogBinding.buttonPositive.text = getString(R.string.lib_base_cancel)
                val dialog = ComicReadController(this, dialogBinding.root, Gravity.CENTER)
                // The negative button shows the change label and gets 0; the positive shows cancel
                // and gets 1; each also gets the dialog.
                dialogBinding.buttonNegative.setOnClickListener(BindMobileClickListener(0, dialog))
                dialogBinding.buttonPositive.setOnClickListener(BindMobileClickListener(1, dialog))
                dialog.show()
            }
        }
    }

    override fun onSafeInfo(response: Bean<SafeInfo>) {
        // A reply without data changes nothing: safeInfo and the rows keep their last values.
        val info = response.data ?: return
        safeInfo = info
        // A null mobile and an empty one both show the not-bound text.
        binding.text1.text = info.mobile?.takeIf { it.isNotEmpty() } ?: getString(R.string.not_bound)
        binding.text2.text = getString(R.string.wechat_state, getString(if (info.weixin == 1) R.string.bound else R.string.not_bound))
        binding.text3.text = getString(R.string.qq_state, getString(if (info.qq == 1) R.string.bound else R.string.not_bound))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage<Any>) {
        when (event.code) {
            // Event 105 sends its data as the second argument and 106 as the first; data that is
            // neither null nor a String makes the cast throw.
            105 -> request(users.bindAccount(null, event.data as String?)) { onBound(it) }
            106 -> request(users.bindAccount(event.data as String?, null)) { onBound(it) }
        }
    }

    override fun onBound(response: Bean<Any>) {
        ToastUtils.show(this, response.msg)
        request(users.safeInfo) { onSafeInfo(it) }
    }

    override fun onUnbound(response: Bean<Any>) {
        ToastUtils.show(this, response.msg)
        request(users.safeInfo) { onSafeInfo(it) }
    }

    override fun onError(error: Throwable) {
        ToastUtils.show(this, error.message)
    }

    /**
     * subscribeOn puts the work on the io scheduler wherever it stands in the chain, and observeOn
     * hands onNext and onError to the main thread, so both may touch views.
     */
    private fun <T : Any> request(observable: Observable<T>, onNext: (T) -> Unit) {
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(onNext, ::onError)
    }
}
