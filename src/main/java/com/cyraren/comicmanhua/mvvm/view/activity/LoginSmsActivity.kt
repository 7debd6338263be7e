/*
 * Starts sign-in by one of three routes: a typed mobile is checked here and handed on as the
 * "mobile" extra to the code-entry screen, the image opens the QQ entry screen, and the WeChat
 * text asks WeChat to sign in. This screen signs no one in itself and only waits on the event bus.
 */
package com.cyraren.comicmanhua.mvvm.view.activity

import android.os.Bundle
import android.view.View
import app.base.ui.router.ActivityRouter
import app.comic.core.mvvm.view.util.ToastUtils
import app.lib.common.event.EventMessage
import app.ui.binding.ConstraintEditBinding
import com.common.core.base.BaseActivity
import com.cyraren.comicmanhua.R
import com.cyraren.comicmanhua.wxapi.WXEntryActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** Sign-in: the mobile that the SMS code goes to, QQ or WeChat. It closes once the user is signed in (103). */
class LoginSmsActivity : BaseActivity<ConstraintEditBinding>() {
    override fun inflateBinding() = ConstraintEditBinding.inflate(layoutInflater)

    override fun setListeners() {
        binding.textVerify.setOnClickListener(this)
        binding.imageDrawable.setOnClickListener(this)
        // textWechat is looked up by id on the root rather than through the binding, so it must
        // exist in the inflated layout or this call has no view to set the listener on.
        binding.root.findViewById<View>(R.id.textWechat).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.textVerify -> {
                val mobile = binding.editInput.text.toString().trim()
                when {
                    mobile.isEmpty() -> ToastUtils.show(this, getString(R.string.mobile_empty))
                    // matches needs the whole trimmed text to fit a 1 then exactly ten digits:
                    // 13800138000 passes, while 1380013800 (ten digits) or +8613800138000 fails;
                    // empty text is caught by the branch above first.
                    !mobile.matches(Regex("1\\d{10}")) -> ToastUtils.show(this, getString(R.string.mobile_invalid))
                    else -> ActivityRouter.start(LoginSmsVerifyActivity::class.java, Bundle().apply { putString("mobile", mobile) })
                }
            }
            R.id.imageDrawable -> ActivityRouter.start(QQEntryActivity::class.java)
            // WeChat answers in WXEntryActivity, which hands the sign-in on as event 106.
            R.id.textWechat -> WXEntryActivity.signIn(this)
        }
    }

    /**
     * Delivered on the main thread, so finish runs there; every event code other than 103 is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage<Any>) {
        if (event.code == 103) finish()
    }
}
