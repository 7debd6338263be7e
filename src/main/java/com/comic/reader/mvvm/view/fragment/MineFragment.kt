/*
 * Shows the account tab. showUser fills the header from UserManager whenever its user LiveData
 * changes. Each time the tab becomes visible with someone signed in, MyRepository's info call
 * refreshes the VIP line, coins and auto-buy switch. Clicks lead to the account screens, sign-in
 * or sign-out, and the switch posts auto-buy changes.
 */
package com.comic.reader.mvvm.view.fragment

import android.app.Activity
import android.view.View
import androidx.lifecycle.Observer
import app.base.ui.router.ActivityRouter
import app.comic.core.manager.UserManager
import app.common.tools.base.BaseFragment
import app.image.loader.GlideUtils
import app.lib.common.event.EventMessage
import app.net.callback.MyInfoCallback
import app.network.api.MyRepository
import app.ui.binding.SettingsBinding
import com.cyraren.comicmanhua.R
import com.cyraren.comicmanhua.mvvm.model.bean.message.MyInfo
import com.cyraren.comicmanhua.mvvm.view.activity.LoginSmsActivity
import com.cyraren.comicmanhua.mvvm.view.activity.SafeActivity
import com.cyraren.comicmanhua.mvvm.view.activity.ServiceChatActivity
import com.cyraren.comicmanhua.mvvm.view.activity.SetUpEditActivity
import com.cyraren.comicmanhua.mvvm.view.activity.VipActivityV3
import com.cyraren.comicmanhua.mvvm.view.activity.WalletActivity
import com.cyraren.comicmanhua.mvvm.view.activity.WelfareActivity
import com.melvitix.tools.bean.Bean
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import schedulers.main.AndroidSchedulers

/**
 * The Mine tab: the signed-in user's profile and VIP state, the way to the account screens, and
 * sign-in or sign-out.
 */
class MineFragment : BaseFragment<SettingsBinding>(), MyInfoCallback {
    private val myRepository by lazy { MyRepository() }

    override fun createBinding() = SettingsBinding.inflate(layoutInflater)

    override fun initView() {
        UserManager.userLiveData.observe(viewLifecycleOwner, Observer { showUser() })
    }

    override fun setListeners() {
        listOf(binding.item1, binding.item2, binding.item3, binding.item4, binding.item5, binding.icon, binding.hint)
            .forEach { it.setOnClickListener(this) }
        // isPressed is true only for a user's touch, so setting isChecked in onMyInfo sends no
        // setAutoBuy call.
        binding.toggle.setOnCheckedChangeListener { button, checked ->
            if (button.isPressed) request(myRepository.setAutoBuy(if (checked) "1" else "0")) {}
        }
    }

    override fun onVisibleToUser(isVisible: Boolean) {
        // Runs on resume and on unhide through BaseFragment, and is skipped when no one is signed
        // in.
        if (isVisible && UserManager.userInfo != null) {
            request(myRepository.myInfo) { onMyInfo(it) }
        }
    }

    private fun showUser() {
        val user = UserManager.userInfo
        binding.title.text = user?.username ?: getString(R.string.mine_not_signed_in)
        binding.subtitle.text = user?.let { "ID:" + it.idnumber } ?: ""
        // An isvip above 1 and not 9 counts as VIP: 2 shows the end date, while 0, 1 or 9 show the
        // not-VIP text.
        binding.value.text = user?.let { if (it.isvip > 1 && it.isvip != 9) "VIP 至 " + it.vipetime else "未开通VIP" } ?: ""
        binding.hint.text = getString(if (user == null) R.string.mine_sign_in else R.string.mine_sign_out)
        GlideUtils.with(requireContext()).load(user?.thumb).into(binding.avatar)
    }

    override fun onMyInfo(info: Bean<MyInfo>) {
        val data = info.data ?: return
        // A missing payload or a code other than 200 leaves the header as showUser set it.
        if (info.code != 200) return
        // Applies the same VIP rule as showUser, now with the coin score appended, and overwrites
        // the text showUser set.
        binding.value.text = (if (data.isvip > 1 && data.isvip != 9) "VIP 至 " + data.vipetime else "未开通VIP") +
            "  金币 " + data.score
        binding.toggle.isChecked = data.autoBuy == 1
    }

    override fun onError(error: Throwable) {}

    override fun onClick(v: View) {
        val signedIn = UserManager.userInfo != null
        // item1, item2 and icon open whatever the sign-in state. item3, item4, item5 and any other
        // id need a user; without one, the sign-in screen opens.
        val target: Class<out Activity> = when (v.id) {
            R.id.item1 -> WelfareActivity::class.java
            R.id.item2 -> VipActivityV3::class.java
            R.id.icon -> ServiceChatActivity::class.java
            R.id.hint -> if (signedIn) {
                request(myRepository.logout()) {}
                // Posts sign-out (402) at once, without waiting for the logout answer; the return
                // skips the router.
                EventBus.getDefault().post(EventMessage<Any>(402, null))
                return
            } else {
                LoginSmsActivity::class.java
            }
            else -> if (!signedIn) LoginSmsActivity::class.java else when (v.id) {
                R.id.item3 -> WalletActivity::class.java
                R.id.item4 -> SetUpEditActivity::class.java
                else -> SafeActivity::class.java
            }
        }
        ActivityRouter.start(target)
    }

    private fun <T : Any> request(observable: io.reactivex.Observable<T>, onNext: (T) -> Unit) {
        // The work runs on the io scheduler and results arrive on the main thread; errors are
        // dropped.
        observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(onNext, {})
    }
}
