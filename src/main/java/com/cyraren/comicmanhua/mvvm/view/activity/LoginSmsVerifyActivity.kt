/*
 * Drives an SMS verification screen: it takes a mobile number from the launching intent, requests
 * a code through the SMS presenter and submits the typed code through the verify presenter. A
 * 60-second countdown on the resend label is shared across visits through UserManager's
 * savedMobile and lastSmsTime, so reopening with the same number within the interval resumes the
 * countdown instead of sending again. Both presenter fields start null and are called with ?., so
 * their calls do nothing before initData assigns them. The submitting flag blocks repeated submits
 * until onError or onUserInfo clears it.
 */
package com.cyraren.comicmanhua.mvvm.view.activity

import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.lib.common.event.EventMessage
import com.common.core.base.BaseActivity
import app.common.tools.base.ViewModelHelper
import app.comic.core.manager.UserManager
import app.ui.binding.LoginFormBinding
import app.utils.StringUtils
import app.comic.core.mvvm.view.util.ToastUtils
import app.comic.main.mvp.contract.ClickListener
import app.net.callback.OpenCallback
import app.net.callback.SaveCallback
import app.net.callback.UserInfoCallback
import app.comic.main.mvp.presenter.SmsPresenter
import app.comic.main.mvp.presenter.VerifyPresenter
import com.cyraren.comicmanhua.R
import com.cyraren.comicmanhua.mvvm.model.bean.UserInfo
import com.melvitix.tools.bean.Bean
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//短信验证码页面
class LoginSmsVerifyActivity : BaseActivity<LoginFormBinding>(),ClickListener,UserInfoCallback{
    /**
     * onOpen(mobile, 4) requests a code; used both on first entry and on the resend branch of
     * onClick.
     */
    private var smsPresenter:OpenCallback? = null
    private var verifyPresenter:SaveCallback? = null
    private var mobile:String? = null
    /**
     * Set after a submit and cleared by onError or onUserInfo, so further taps on the submit
     * branch return early while a reply is pending.
     */
    private var submitting = false
    private var countDownTimer:CountDownTimer? = null
    /**
     * Length of the resend countdown; startCountDown treats a call with exactly this value as a
     * fresh send.
     */
    private val resendIntervalMillis = 60_000L



    override fun onClick(v: View) {
        when(v.id){
            R.id.backImageView->{
                finish()
            }
            R.id.loginButton->{
                if(submitting)return
                val verifyCode = binding.etPassword.text.toString()
                mobile?.let{verifyPresenter?.onSave(it,verifyCode)}
                submitting = true
            }
            R.id.registerText->{
                // Resend always restarts at the full interval, which also records this number and
                // the current time in UserManager.
                mobile?.let{smsPresenter?.onOpen(it,4)}
                startCountDown(resendIntervalMillis)
            }
        }
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so finish runs there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage<Any>){
        //事件码103时关闭本页面
        if(event.code == 103){
            finish()
        }
    }

    override fun initData() {
        setStatusBarTransparent(true)


        //计算状态栏高度
        val frameLayout = binding.loginContainer
        // Looks up the platform status bar height by name; a result of 0 means it was not found,
        // and -1 is then used as the padding.
        val statusbarResId = resources.getIdentifier("status_bar_height","dimen","android")
        val paddingTop = if(statusbarResId > 0){
            resources.getDimensionPixelSize(statusbarResId)
        }else{
            -1
        }
        // Top padding keeps the content below the status bar made transparent above.
        frameLayout.setPadding(0,paddingTop,0,0)

        //短信验证页面，手机号是由上一个页面传入
        val bundle = intent.extras
        if(bundle != null){
            mobile = bundle.getString("mobile")
            binding.tvSaveAccount.text = mobile
        }
        // Falls back to an empty string so the later mobile!! and the comparison with
        // UserManager.savedMobile see a non-null value.
        if(mobile == null){
            mobile = ""
        }
        smsPresenter = ViewModelHelper.get(this, SmsPresenter::class.java)

        verifyPresenter = ViewModelHelper.get(this,VerifyPresenter::class.java)

        //验证码输入展示键盘
        val editText = binding.etPassword
        editText.isFocusable = true
        editText.isFocusableInTouchMode = true
        val inputMethodManager = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        editText.requestFocus()
        // Focus is requested first so the soft keyboard opens on the code field.
        inputMethodManager.showSoftInput(editText,0)

        //同一手机号在间隔时间内则继续倒计时，否则重新发送验证码
        val now = System.currentTimeMillis()
        // Example: a code sent 20,000 ms ago to the same number gives diff 20,000, so the
        // countdown resumes at 40,000 ms; with diff 60,001 or another number a new code is
        // requested.
        val diff = now - UserManager.lastSmsTime
        if(mobile == UserManager.savedMobile && diff <= resendIntervalMillis){
            startCountDown(resendIntervalMillis - diff)
        }else{
            smsPresenter?.onOpen(mobile!!,4)
            startCountDown(resendIntervalMillis)
        }
    }

    override fun setListeners() {
        binding.ivLogo.setOnClickListener(this)
        // Enables the submit view only once the code has at least four characters; "123" keeps it
        // gray and disabled, "1234" turns it red and enabled.
        binding.etPassword.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(charSequence: CharSequence, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                val str = editable.toString()
                if(str.length >= 4){
                    binding.tvCreateAccount.setBackgroundResource(R.drawable.shape_login_activity_btn_bg_red)
                    binding.tvCreateAccount.setTextColor(ContextCompat.getColor(this@LoginSmsVerifyActivity,R.color.bb_white))
                    binding.tvCreateAccount.isEnabled = true
                }else{
                    binding.tvCreateAccount.setBackgroundResource(R.drawable.shape_register_btn_bg_gray)
                    binding.tvCreateAccount.setTextColor(ContextCompat.getColor(this@LoginSmsVerifyActivity,R.color.bb_text_gray1))
                    binding.tvCreateAccount.isEnabled = false
                }
            }
        })
        binding.tvForgetPassword.setOnClickListener(this)
        binding.tvCreateAccount.setOnClickListener(this)
    }

    /**
     * Only a full-length call records the number and send time, so a resumed countdown keeps the
     * original send time in UserManager.
     */
    private fun startCountDown(ms:Long){
        if(ms == resendIntervalMillis){
            UserManager.savedMobile = mobile.toString()
            UserManager.lastSmsTime = System.currentTimeMillis()
        }
        // Each call creates a new timer and replaces the field, after stopping the one that runs.
        countDownTimer?.cancel()
        countDownTimer = object :CountDownTimer(ms,1000){
            override fun onTick(millisUntilFinished: Long) {
                // Example: 59,400 ms left shows "60s", since integer division gives 59 and 1 is
                // added.
                val str = (1 + millisUntilFinished / 1000).toString() + "s"
                binding.tvForgetPassword.text = str
            }

            // Re-enables the label with its send-code text and red color once the interval has
            // passed.
            override fun onFinish() {
                binding.tvForgetPassword.isEnabled = true
                binding.tvForgetPassword.text = getString(R.string.bb_send_sms_verify_code)?.let{StringUtils.orDefault(it,"")} ?: ""
                binding.tvForgetPassword.setTextColor(ContextCompat.getColor(this@LoginSmsVerifyActivity,R.color.bb_red))
            }
        }
        // Disabled and grayed while counting so the label cannot trigger another send.
        binding.tvForgetPassword.isEnabled = false
        binding.tvForgetPassword.setTextColor(ContextCompat.getColor(this,R.color.bb_text_gray1))
        countDownTimer?.start()
    }

    override fun onDestroy() {
        // Stops pending ticks from writing to views after the activity is destroyed.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun inflateBinding(): LoginFormBinding = LoginFormBinding.inflate(layoutInflater,null,false)

    override fun onError(e: Throwable) {
        submitting = false
        ToastUtils.show(this,e.message)
    }

    override fun onUserInfo(bean: Bean<UserInfo>) {
        submitting = false
        // Only a non-200 code or missing data shows the server message.
        if(bean.code != 200 || bean.data == null){
            ToastUtils.show(this,bean.msg)
        }
    }

    override fun onSmsSent(bean: Bean<Any>) {
        // The sent toast appears only for code 200; other replies show nothing.
        if(bean.code == 200){
            ToastUtils.show(this,getString(R.string.bb_sms_verify_code_sent)?.let{StringUtils.orDefault(it,"")} ?: "")
        }
    }


    companion object{
        const val INIT_INDEX = 0
    }

}
