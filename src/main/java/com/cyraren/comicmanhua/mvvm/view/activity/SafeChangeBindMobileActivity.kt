/*
 * Sends a code to a new mobile, then binds that mobile with the code. Both calls run on the io
 * scheduler and answer on the main thread with a toast of the server message or the error message.
 * Only a reply code of 200 writes the new mobile into the stored user and closes the screen.
 */
package com.cyraren.comicmanhua.mvvm.view.activity

import android.view.View
import app.comic.core.manager.UserManager
import app.comic.core.mvvm.view.util.ToastUtils
import app.network.api.UserApiImpl
import app.ui.binding.EditTextFormBinding
import com.common.core.base.BaseActivity
import com.cyraren.comicmanhua.R
import io.reactivex.schedulers.Schedulers
import schedulers.main.AndroidSchedulers

/** Changes the bound mobile: a code goes to the new mobile, then my/replay_mobile binds it. */
class SafeChangeBindMobileActivity : BaseActivity<EditTextFormBinding>() {
    private val users by lazy { UserApiImpl() }

    override fun inflateBinding() = EditTextFormBinding.inflate(layoutInflater)

    override fun setListeners() {
        listOf(binding.image, binding.text1, binding.text2).forEach { it.setOnClickListener(this) }
    }

    override fun onClick(v: View) {
        // Read on every click, the back image included, so both buttons use the mobile exactly as
        // typed at that moment.
        val mobile = binding.editText1.text.toString().trim()
        when (v.id) {
            R.id.image -> finish()
            R.id.text1 -> if (mobile.isEmpty()) {
                ToastUtils.show(this, getString(R.string.mobile_empty))
            } else {
                // Only emptiness is checked before the code is sent, not the format.
                users.sendSmsCode(mobile, 3).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .subscribe({ ToastUtils.show(this, it.msg) }, { ToastUtils.show(this, it.message) })
            }
            R.id.text2 -> {
                val code = binding.editText2.text.toString().trim()
                when {
                    mobile.isEmpty() -> ToastUtils.show(this, getString(R.string.mobile_empty))
                    code.isEmpty() -> ToastUtils.show(this, getString(R.string.code_empty))
                    else -> users.bindMobile(mobile, "", code).observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe({ bean ->
                            ToastUtils.show(this, bean.msg)
                            // Any other code leaves the screen open for another try, with the
                            // toast above showing the server message.
                            if (bean.code == 200) {
                                // With no stored user, nothing is saved but the screen still
                                // closes.
                                UserManager.userInfo?.let {
                                    it.mobile = mobile
                                    UserManager.saveUser(this, it)
                                }
                                finish()
                            }
                        }, { ToastUtils.show(this, it.message) })
                }
            }
        }
    }
}
