/*
 * Runs the membership purchase screen: it shows the signed-in user's card, a featured "VIP_365"
 * plan and a horizontal list of other plans, then takes the chosen plan through a checkout dialog
 * to WeChat, Alipay or a mini program payment. Data arrives through the PayCallback methods (plan
 * list, checkout counters, order, payment result, H5 page), which update the views and the
 * selection fields. selectedItem is the one plan every pay action uses; it is set by the featured
 * card, the list click or the loaded plans. payPending links leaving for a payment app to the
 * refresh done in onResume.
 */
package com.cyraren.comicmanhua.mvvm.view.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.cyraren.comicmanhua.R
import com.cyraren.comicmanhua.app.App
import com.cyraren.comicmanhua.mvvm.model.bean.CheckoutCounter
import com.cyraren.comicmanhua.mvvm.model.bean.H5Pay
import com.cyraren.comicmanhua.mvvm.model.bean.PayItem
import com.cyraren.comicmanhua.mvvm.model.bean.PayResult
import com.cyraren.comicmanhua.mvvm.model.bean.UserInfo
import com.cyraren.comicmanhua.mvvm.view.widget.DragFloatActionView
import com.google.gson.JsonArray
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.widget.nestedscrolling.SpringLayout
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.util.ArrayList
import java.util.LinkedHashMap

import org.json.JSONObject

import app.base.ui.router.ActivityRouter
import app.base.utils.JsonUtils
import app.common.tools.util.ToastHolder
import com.common.core.base.BaseActivity
import app.common.tools.base.ItemAdapter
import app.common.tools.base.ViewModelHelper
import com.tencent.tauth.Tencent

import app.image.loader.GlideUtils
import app.comic.core.manager.UserManager
import app.net.callback.LoginCallback
import app.net.callback.PayCallback
import app.net.callback.UserRefreshController
import app.comic.core.mvvm.contract.VipViewModel

import com.comic.reader.mvvm.model.UserViewModelImpl
import app.comic.core.mvvm.viewmodel.VipViewModelImpl

import app.ui.binding.HomePageBinding
import app.ui.binding.TextListBinding

import app.comic.core.mvvm.view.adapter.PayItemAdapter
import app.comic.core.mvvm.view.adapter.CommentAdapter2
import app.comic.core.mvvm.view.dialog.CheckoutCounterDialog
import app.comic.core.mvvm.view.dialog.OrderPollTask
import app.comic.core.mvvm.view.listener.OrderStatusListener
import app.comic.core.mvvm.view.util.OrderStatusHelper
import app.utils.StringUtils

/**
 * Implements PayCallback and LoginCallback; setListeners depends on payItemAdapter and
 * checkoutDialog already created in initData, since it installs their listeners through safe calls
 * that would otherwise do nothing.
 */
class VipActivityV3 : BaseActivity<HomePageBinding>(), PayCallback, LoginCallback {
    private var userInfo: UserInfo? = null

    /**
     * The plan whose id is "VIP_365", kept so the featured-card click can make it the selection
     * again after a list plan was chosen.
     */
    private var vipItem: PayItem? = null

    /**
     * Pay type last picked in the checkout dialog; onPayOrder reads it to decide how to handle the
     * returned order data, and onPayResult reports it as text.
     */
    private var payType = 0

    private var payItems: List<PayItem>? = null

    private var payItemAdapter: PayItemAdapter? = null

    private lateinit var viewModel: VipViewModel

    private lateinit var userRefreshViewModel: UserRefreshController

    private var animatorSet: AnimatorSet? = null

    /**
     * Plan that price labels and the checkout dialog read; null until plans load or the user taps
     * one.
     */
    private var selectedItem: PayItem? = null

    /**
     * Both are read from the launching Intent's extras; a missing key ends up as the text "null"
     * because toString is called on a nullable String.
     */
    private var bookId = ""

    private var payPosition = ""

    private var payHelper: OrderStatusHelper? = null

    /**
     * Created at most once, on the first successful result, and then reused for later polls.
     */
    private var orderPoller: OrderPollTask? = null

    private var checkoutDialog: CheckoutCounterDialog? = null

    /**
     * Set when a pay type is chosen and cleared only by a result with code 200, so every resume in
     * between refreshes the view model.
     */
    private var payPending = false // 标记是否处于支付状态

    override fun inflateBinding(): HomePageBinding {
        return HomePageBinding.inflate(layoutInflater)
    }

    /**
     * Fills views, wires adapters, creates the view model, dialog and helper, and builds the pulse
     * animation; the animation is only started in onResume.
     */
    override fun initData() {
        // 设置状态栏高度自适应
        val statusBarId = resources.getIdentifier("status_bar_height", "dimen", "android")
        // Pads both header frames by the system status bar height so content sits below it; when
        // that resource is missing the padding falls back to -1.
        binding.mainFrame.setPadding(
            0, if (statusBarId > 0) resources.getDimensionPixelSize(statusBarId) else -1, 0, 0
        )

        val statusBarId1 = resources.getIdentifier("status_bar_height", "dimen", "android")
        binding.modalFrame.setPadding(
            0, if (statusBarId1 > 0) resources.getDimensionPixelSize(statusBarId1) else -1, 0, 0
        )

        // Pull-to-refresh uses this to reload the user, whose new data then comes back through the
        // userLiveData observer below.
        userRefreshViewModel = ViewModelHelper.get(this, UserViewModelImpl::class.java)

        // 从 Intent 中获取 comicId
        val intent = getIntent()
        val extras = intent.extras
        if (extras != null) {
            // getString returns null for an absent key and the nullable toString then gives
            // "null", so these fields are never null.
            bookId = extras.getString("comicId").toString()
            payPosition = extras.getString("form").toString()
        }
        // 获取用户信息
        userInfo = UserManager.userInfo

        // 监听用户信息
        UserManager.userLiveData.observe(this, object : Observer<Bean<UserInfo>> {
            // viewModel is assigned further down in this method, so this relies on the first
            // dispatch happening after initData finishes.
            override fun onChanged(bean: Bean<UserInfo>) {
                val userInfo1 = bean.data
                // A new, non-null user that differs from the cached one gets a fresh timestamp on
                // the view model; a null value still replaces the cache and renders the signed-out
                // card.
                if (userInfo1 != null && userInfo1 != userInfo) {
                    getViewModel().timestamp = System.currentTimeMillis().toString()
                }
                userInfo = userInfo1

                updateUserInfo()
            }
        })

        viewModel = ViewModelHelper.get(
            this, VipViewModelImpl::class.java
        )
        // Type 2 is also set again on pull-to-refresh, so both loads ask for the same kind of
        // data.
        viewModel.timestamp = System.currentTimeMillis().toString()
        viewModel.type = 2

        checkoutDialog = CheckoutCounterDialog(this)
        payHelper = OrderStatusHelper(this)

        val dateTextView = binding.tvRead

        // 创建组合动画
        val animatorSet = AnimatorSet()

        // 缩放动画
        val scaleX =
            ObjectAnimator.ofFloat(dateTextView, "scaleX", 1.0f, 0.8f, 1.0f).setDuration(4000)
        // Each axis runs 1.0 to 0.8 and back over 4000 ms and repeats forever; both are played
        // together so the text pulses evenly.
        scaleX.setRepeatCount(ValueAnimator.INFINITE)
        scaleX.setRepeatMode(ValueAnimator.RESTART)

        val scaleY =
            ObjectAnimator.ofFloat(dateTextView, "scaleY", 1.0f, 0.8f, 1.0f).setDuration(4000)
        scaleY.setRepeatCount(ValueAnimator.INFINITE)
        scaleY.setRepeatMode(ValueAnimator.RESTART)

        // 组合动画
        animatorSet.playTogether(scaleX, scaleY)

        // 保存动画集合的引用
        this.animatorSet = animatorSet

        // The manager is created vertical and then switched to horizontal, so plans lay out side
        // by side; nested scrolling is off so the outer scroll view owns vertical drags.
        payItemAdapter = PayItemAdapter(this)
        binding.rvFreeContainer.setAdapter(payItemAdapter)
        val llm = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // 套餐列表横向排列
        llm.setOrientation(RecyclerView.HORIZONTAL)
        binding.rvFreeContainer.setLayoutManager(llm)
        binding.rvFreeContainer.isNestedScrollingEnabled = false

        binding.rvChannelContainer.isNestedScrollingEnabled = false

        // Ten fixed lines handed to the ticker view; onPause saves its position and onResume
        // starts it again.
        val mylist: ArrayList<String> = ArrayList<String>()
        mylist.add("用户130****0001开通了永久会员")
        mylist.add("用户130****0002开通了永久会员")
        mylist.add("用户130****0003开通了年度会员")
        mylist.add("用户130****0004开通了月度会员")
        mylist.add("用户130****0005开通了永久会员")
        mylist.add("用户130****0006开通了永久会员")
        mylist.add("用户130****0007开通了月度会员")
        mylist.add("用户130****0008开通了永久会员")
        mylist.add("用户130****0009开通了月度会员")
        mylist.add("用户130****0010开通了年度会员")
        binding.hsvUpdateContainer.setData(mylist)

        val commentAdapter = CommentAdapter2(this)
        binding.rvChannelContainer.setAdapter(commentAdapter)
        binding.rvChannelContainer.setLayoutManager(
            LinearLayoutManager(
                this,
                RecyclerView.VERTICAL,
                false
            )
        )
        // Five empty strings only give the adapter five rows; each row's text comes from the names
        // and comments lists at the same index.
        val images = ArrayList<String>()
        for (i in 0..4) {
            images.add("")
        }
        commentAdapter.setItems(images)
        // Both lists are filled after setItems, so notifyDataSetChanged at the end is what makes
        // the rows show them.
        commentAdapter.names = ArrayList<String>()
        commentAdapter.names!!.add("快乐的漫友")
        commentAdapter.names!!.add("追更少年")
        commentAdapter.names!!.add("二次元小白")
        commentAdapter.names!!.add("夜猫子读者")
        commentAdapter.names!!.add("书虫0001")
        commentAdapter.comments = ArrayList<String>()
        commentAdapter.comments!!.add("yyds强烈推荐，漫画更新及时，找了很久的漫画在这里看到了~")
        commentAdapter.comments!!.add("绝了，这漫画APP牛，我！！！爱！！！了！！！")
        commentAdapter.comments!!.add("老司机表示很棒，是我们lsp的最爱没错了~")
        commentAdapter.comments!!.add("太妙了。这是什么神仙APP，我磕了！")
        commentAdapter.comments!!.add("口水流了一地了，真的很到位啊，哈哈！")

        commentAdapter.notifyDataSetChanged()
    }

    /**
     * Installs every click, scroll, refresh and dialog listener; all views route clicks to onClick
     * via this activity.
     */
    override fun setListeners() {
        binding.scrollContainer.isRefreshEnabled = false
        binding.tvRead.setOnClickListener(this)

        binding.vHorizontalLine.setOnClickListener(this)

        binding.ivLeftIcon.setOnClickListener(this)
        binding.ivFreeText.setOnClickListener(this)
        binding.vHorizontalLine2.setOnClickListener(this)
        binding.ivCenterIcon.setOnClickListener(this)
        binding.ivRightIcon.setOnClickListener(this)
        binding.tvGrid.setOnClickListener(this)
        binding.tvCountdown.setOnClickListener(this)

        // Posting defers setting the image and starting the float button until the view is
        // attached and measured.
        binding.floatButton.post(object : Runnable {

            override fun run() {
                binding.floatButton.setImageResource(R.mipmap.icon_float_service)
                binding.floatButton.start()
            }
        })
        // Opens the help page in WebViewActivity with the customer-center title and
        // UserManager.helpUrl; the "base" flag is passed as the string "true".
        binding.floatButton.setOnClickListener(object :
            DragFloatActionView.OnDragClickListener {
            override fun onClick() {
                val bundle = Bundle()
                bundle.putString("title", StringUtils.orDefault(getString(R.string.customer_center), ""))
                bundle.putString("url", UserManager.helpUrl)
                bundle.putString("base", "true")
                ActivityRouter.start(WebViewActivity::class.java, bundle)
            }

            override fun onCancel() {
            }
        })

        binding.scrollContainer.setOnOutOfBoundsListener(object :
            SpringLayout.OnOutOfBoundsListener {
            override fun onOutOfBounds(offset: Float) {
                // Only pulls down (positive offset) enlarge the icon: scale = offset / height * 2
                // + 1, so pulling 300 px in a 1200 px container gives 300 / 1200 * 2 + 1 = 1.5.
                if (offset > 0) {
                    // 根据下拉比例调整缩放
                    val scaleFactor =
                        offset / binding.scrollContainer.height * 2 + 1
                    binding.ivIdentIcon.scaleX = scaleFactor
                    binding.ivIdentIcon.scaleY = scaleFactor
                }
            }
        })

        binding.hsvFreeContainer.setOnScrollChangeListener(object :
            NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int
            ) {
                // 获取 bgUserContent 的位置
                val shadowTop = binding.bottomContainer.top

                // Uses the same -1 fallback as initData, so the fade distance grows by one pixel
                // when the resource is missing.
                val statusBarId = resources.getIdentifier("status_bar_height", "dimen", "android")
                val statusBarHeight: Int =
                    if (statusBarId > 0) resources.getDimensionPixelSize(statusBarId) else -1

                // 计算透明度，当 scrollY 超过 shadowTop，完全显示 title
                var alpha = scrollY * 1.0f / (shadowTop - statusBarHeight)

                // 限制透明度不超过 1.0f
                if (alpha > 1.0f) {
                    // Example: bottomContainer top 800, status bar 80, scrollY 360 gives 360 / 720
                    // = 0.5; scrollY 900 gives 1.25, clamped here to 1.0.
                    alpha = 1.0f
                }

                // 更新 title 的透明度
                binding.modalFrame.alpha = alpha
                // The two headers cross-fade: at alpha 0.5 both are half visible, and at 1.0 only
                // the modal header shows.
                binding.mainFrame.alpha = 1.0f - alpha

                // 根据 title 是否完全显示切换状态栏样式
                if (alpha == 1.0f) {
                    // Status bar mode only changes when the header crosses full opacity and the
                    // current mode differs, so scrolling does not call setStatusBarMode on every
                    // frame.
                    if (!statusBarDark) {
                        setStatusBarMode(true)
                    }
                } else {
                    if (statusBarDark) {
                        setStatusBarMode(false)
                    }
                }
            }
        })

        // Inside this listener the parameter named binding is the row's TextListBinding, which is
        // why the activity's own binding is reached through this@VipActivityV3.
        payItemAdapter?.onItemClickListener = object : ItemAdapter.OnItemClickListener<TextListBinding, PayItem> {
            override fun onItemClick(view: View?, binding: TextListBinding, data: PayItem, position: Int) {
                val payItem = data

                // 关闭条目变更动画
                val itemsAnimator = this@VipActivityV3.binding.rvFreeContainer.getItemAnimator()
                (itemsAnimator as SimpleItemAnimator).supportsChangeAnimations = false

                // 处理点击事件
                if (payItemAdapter != null && position < payItemAdapter!!.itemCount) {
                    // Row change animations were turned off just above, so the two
                    // notifyItemChanged calls redraw without a flash; the cast throws if the
                    // list's animator is not a SimpleItemAnimator.
                    val previousPosition = payItemAdapter!!.selectedPosition
                    if (position != previousPosition) {
                        if (previousPosition >= 0) {
                            payItemAdapter!!.selections.set(previousPosition, false)
                            payItemAdapter!!.notifyItemChanged(payItemAdapter!!.selectedPosition)
                        }
                        payItemAdapter!!.selections.set(position, true)
                        payItemAdapter!!.notifyItemChanged(position)
                        payItemAdapter!!.selectedPosition = position
                    }
                }
                // selections must have an entry for each position; the old slot is cleared before
                // the new one is set, and the same-row tap skips both.
                selectedItem = payItem
                // false switches the featured card to its unselected borders while the price
                // labels take the tapped plan.
                refreshSelection(false)
            }
        }

        // Refresh is disabled at the top of this method and enabled only here, after all the other
        // listeners are attached.
        binding.scrollContainer.isRefreshEnabled = true

        // 设置刷新监听器
        binding.scrollContainer.setOnRefreshLoadMoreListener(object :
            SpringLayout.OnRefreshLoadMoreListener {
            // Resets the view model's timestamp and type and reloads the user; load-more is
            // ignored.
            override fun onRefresh() {
                getViewModel().timestamp = System.currentTimeMillis().toString()
                getViewModel().type = 2
                userRefreshViewModel.refresh()
            }

            override fun onLoadMore() {
            }
        })

        checkoutDialog?.listener = object : CheckoutCounterDialog.CheckoutCounterListener {
            // Every branch ends by dismissing the dialog; an unknown pay type only sets payPending
            // and closes it.
            override fun onSelect(payType: Int, id: String) {
                // 处理选择事件
                this@VipActivityV3.payType = payType
                // Set before leaving for the payment app, so onResume refreshes the view model
                // when the user comes back.
                payPending = true
                when (payType) {
                    // Pay type 11 opens a released WeChat mini program whose path carries the plan
                    // id, the user's access token and pay_type=11.
                    11 -> {
                        // 通过微信小程序支付
                        val wxApi: IWXAPI =
                            WXAPIFactory.createWXAPI(this@VipActivityV3, UserManager.wxAppId)
                        val req = WXLaunchMiniProgram.Req()
                        req.userName = "YOUR_MINIPROGRAM_USERNAME"
                        req.path =
                            "pages/pay/index?id=" + id + "&token=" + userInfo?.access_token + "&pay_type=11" + "&deviceId=" + "&os=Android"
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
                        wxApi.sendReq(req)
                    }

                    2, 5, 7 -> {
                        // 检查是否安装了微信
                        val installedPackages = getPackageManager().getInstalledPackages(0)
                        // Scans the installed package list for the WeChat package name; only when
                        // found is the order requested from the view model.
                        var isWeChatInstalled = false
                        for (packageInfo in installedPackages) {
                            if ("com.tencent.mm" == packageInfo.packageName) {
                                isWeChatInstalled = true
                                break
                            }
                        }
                        if (isWeChatInstalled) {
                            getViewModel().payByWechat(
                                this@VipActivityV3.payType, bookId, payType, id
                            )
                        } else {
                            val message = StringUtils.orDefault(
                                getString(R.string.wechat_install_prompt), ""
                            )
                            if (message != "") {
                                // 初始化 Toast
                                if (ToastHolder.toast == null) {
                                    // ToastHolder.toast is made once and reused; setting its text
                                    // again replaces the message on screen instead of queuing a
                                    // new toast.
                                    ToastHolder.toast = Toast.makeText(
                                        this@VipActivityV3, message, Toast.LENGTH_SHORT
                                    )
                                }
                                ToastHolder.toast?.setDuration(Toast.LENGTH_SHORT)
                                ToastHolder.toast?.setText(message)
                                ToastHolder.toast?.show()
                            }
                        }
                    }

                    6 -> {
                        // 检查是否安装了支付宝
                        val aliPayIntent = Intent(
                            Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")
                        )
                        val hasInstalledAlipay = aliPayIntent.resolveActivity(
                            getPackageManager()
                        ) != null
                        if (hasInstalledAlipay) {
                            getViewModel().payByAlipay(
                                this@VipActivityV3.payType, id, bookId
                            )
                        } else {
                            val aliPayError = StringUtils.orDefault(
                                getString(R.string.alipay_not_installed), ""
                            )
                            if (aliPayError != "") {
                                // 初始化 Toast
                                if (ToastHolder.toast == null) {
                                    ToastHolder.toast = Toast.makeText(
                                        this@VipActivityV3, aliPayError, Toast.LENGTH_SHORT
                                    )
                                }
                                ToastHolder.toast?.setDuration(Toast.LENGTH_SHORT)
                                ToastHolder.toast?.setText(aliPayError)
                                ToastHolder.toast?.show()
                            }
                        }
                    }
                }

                if (checkoutDialog != null) {
                    checkoutDialog!!.dismiss()
                }
            }
        }
    }

    override fun onToken(bean: Bean<String>) {
    }

    /**
     * Only code 200 redraws the card; updateUserInfo reads the cached userInfo field, not the
     * bean's data.
     */
    override fun onUserInfo2(bean: Bean<UserInfo>) {
        val userBean = bean
        if (userBean.code == 200) {
            updateUserInfo()
        }
    }

    /**
     * Splits the loaded plans: the "VIP_365" plan fills the featured card and becomes
     * selectedItem, and every other plan goes to the horizontal list.
     */
    override fun onPayItems(bean: Bean<List<PayItem>>) {
        val response = bean
        if (response.code == 200) {
            // A non-200 code or null data leaves the views, the list and selectedItem unchanged.
            payItems = response.data?.toMutableList()
            val monthItems = ArrayList<PayItem>()
            val items = payItems
            if (items != null) {
                for (i in items.indices) {
                    val item = items.get(i)
                    // If more than one plan has this id, the last one wins the featured card and
                    // the selection.
                    if (item.id.equals("VIP_365")) {
                        vipItem = item
                        binding.tvFooter.setText(item.center_info)
                        binding.tvFinish.setText(item.title)

                        binding.tvPrice.setText(item.price)

                        binding.tvFreeDate.setText(item.sub_title_c)

                        // 创建一个SpannableString并应用删除线
                        val spannable = SpannableString(
                            item.sub_title_b
                        )
                        // The strikethrough covers the whole of sub_title_b, from 0 to its length.
                        spannable.setSpan(
                            StrikethroughSpan(), 0, spannable.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )

                        // 设置TextView的文本内容
                        binding.tvInfo1.setText(spannable)

                        val description = StringUtils.orDefault(
                            getString(R.string.ycsf), ""
                        )
                        // 找到特殊符号的位置
                        val symbol = "￥"
                        // The ycsf string must contain "￥"; its index starts a one-character
                        // coloured span, and a missing sign gives -1, which setSpan rejects.
                        val symbolIndex = description.indexOf(symbol)

                        // 创建一个SpannableString并设置特殊符号的颜色
                        val spannableB = SpannableString(description)
                        spannableB.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    this, R.color.color_393c4c
                                )
                            ), symbolIndex, symbolIndex + symbol.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )

                        // 设置TextView的文本内容
                        binding.tvSignIn.setText(spannableB)

                        selectedItem = item
                    } else {
                        // Without a "VIP_365" plan every plan lands in the list and selectedItem
                        // keeps its previous value.
                        monthItems.add(item)
                    }
                }
                // Runs once after the loop, marking the featured card selected whether or not one
                // was found.
                refreshSelection(true)
                if (payItemAdapter != null) {
                    payItemAdapter!!.setItems(monthItems)
                }
            }
        }
    }

    /**
     * Turns the server's escaped JSON array into CheckoutCounter objects for the dialog; failures
     * show a toast only when a user is signed in.
     */
    override fun onPayUrl(checkoutCounter: Bean<String>) {
        val response = checkoutCounter
        if (response.code == 200) {
            if (response.data != null) {
                val data = response.data
                // The data is unescaped before parsing; elements that fail to parse are skipped,
                // and an unparseable whole array leaves the dialog's counters untouched.
                val unescape = StringUtils.unescape(data!!)
                val jsonArray = JsonUtils.fromJson(
                    unescape, JsonArray::class.java
                )

                val counters = ArrayList<CheckoutCounter>()
                if (jsonArray != null) {
                    for (element in jsonArray) {
                        val counter =
                            JsonUtils.fromJson(element.toString(), CheckoutCounter::class.java)
                        if (counter != null) {
                            counters.add(counter)
                        }
                    }
                    if (checkoutDialog != null) {
                        checkoutDialog!!.setCounters(counters)
                    }
                }
            } else if (userInfo != null) {
                // Code 200 with no data shows the generic network error text.
                val message = StringUtils.orDefault(
                    getString(R.string.network_error), ""
                )
                if (message != "") {
                    // 初始化 Toast
                    if (ToastHolder.toast == null) {
                        ToastHolder.toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
                    }
                    ToastHolder.toast?.setDuration(Toast.LENGTH_SHORT)
                    ToastHolder.toast?.setText(message)
                    ToastHolder.toast?.show()
                }
            }
        } else if (userInfo != null) {
            // A non-200 response shows the server's msg when it is non-empty and the generic
            // network error otherwise.
            if (response.msg != null && !response.msg.equals("")) {
                val message = response.msg
                if (message != null && message != "") {
                    // 初始化 Toast
                    if (ToastHolder.toast == null) {
                        ToastHolder.toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
                    }
                    ToastHolder.toast?.setDuration(Toast.LENGTH_SHORT)
                    ToastHolder.toast?.setText(message)
                    ToastHolder.toast?.show()
                }
            } else {
                val message = StringUtils.orDefault(
                    getString(R.string.network_error), ""
                )
                if (message != "") {
                    // 初始化 Toast
                    if (ToastHolder.toast == null) {
                        ToastHolder.toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
                    }
                    ToastHolder.toast?.setDuration(Toast.LENGTH_SHORT)
                    ToastHolder.toast?.setText(message)
                    ToastHolder.toast?.show()
                }
            }
        }
    }

    override fun onPayOrder(bean: Bean<String>) {
        val response = bean
        if (response.code == 200 && response.data != null) {
            // Pay types 5, 2 and 7 hand the order data to OrderStatusHelper.resolve; other types
            // are not passed to the helper.
            if (this.payType == 5 || this.payType == 2 || this.payType == 7) {
                val helper = payHelper
                helper?.resolve(response.data)
            } else if (this.payType == 6) {
                val helper = payHelper
                if (helper != null) {
                    val data = response.data
                }
            }
        }
    }

    override fun onPayResult(data: Bean<PayResult>) {
        val response = data
        if (response.code == 200) {
            // Any 200 response ends the pending state, so later resumes stop refreshing even if
            // the order was not marked paid.
            payPending = false
            val payResult = response.data
            if (payResult != null) {
                // Only orderStatus 1 continues to gather properties and start polling.
                if (payResult.orderStatus == 1) {
                    val item = selectedItem
                    val from = payPosition
                    val bookId = bookId
                    val payPlatform = payType.toString()

                    val properties: MutableMap<String?, String?> =
                        LinkedHashMap<String?, String?>()
                    if (item != null) {
                        // Type 1 plans store their title under "pay_gold"; all others under
                        // "pay_vip".
                        if (item.type == 1) {
                            properties.put("pay_gold", item.title)
                        } else {
                            properties.put("pay_vip", item.title)
                        }

                        properties.put("pack_price", item.price)
                    }
                    properties.put("pay_positon", from)
                    properties.put("book_id", bookId)
                    properties.put("pay_platform", payPlatform)

                    val jsonObject = JSONObject(properties)

                    // The poller is created once with this activity and 0 and reused; each result
                    // attaches a fresh OrderStatusListener before start.
                    if (orderPoller == null) {
                        orderPoller = OrderPollTask(this, 0)
                    }
                    orderPoller!!.listener = OrderStatusListener(this)
                    orderPoller!!.start()
                }
            }
        }
    }

    override fun onError(e: Throwable) {
    }

    /**
     * Opens the H5 payment page in WebViewActivity titled vip_pay; a non-empty referer is sent as
     * a "Referer" header in a serializable map.
     */
    override fun onH5Pay(bean: Bean<H5Pay>) {
        if (bean.code == 200 && bean.data != null) {
            val data = bean.data
            if (data != null) {
                val bundle = Bundle()
                val orDefault: String? = StringUtils.orDefault(
                    this.getString(R.string.vip_pay), ""
                )
                bundle.putString("title", orDefault)
                bundle.putString("url", data.payUrl)
                if (!data.referer.equals("")) {
                    val headerMap = HashMap<String, String>()
                    headerMap.put("Referer", data.referer!!)
                    bundle.putSerializable("headers", headerMap)
                }

                ActivityRouter.start(WebViewActivity::class.java, bundle)
            }
        }
    }

    /**
     * Used by listeners and callbacks; calling it before initData assigns viewModel throws,
     * because the field is lateinit.
     */
    fun getViewModel(): VipViewModel {
        return viewModel
    }

    /**
     * selectCurrent true gives the featured card its selected borders, false the unselected ones;
     * either way the labels then show selectedItem's price.
     */
    fun refreshSelection(selectCurrent: Boolean) {
        if (selectCurrent) {
            binding.vHorizontalLine.setBackgroundResource(R.drawable.border_line_5)
            binding.tvFreeDate.setBackgroundResource(R.drawable.border_item_1)
        } else {
            binding.vHorizontalLine.setBackgroundResource(R.drawable.border_line_3)
            binding.tvFreeDate.setBackgroundResource(R.drawable.border_item_2)
        }

        if (selectedItem != null) {
            binding.tvTag.setText(selectedItem!!.price)
            // price and originalPrice must be non-null numeric strings or this throws; savings are
            // cut to an Int, so "30" and "58.9" show 28.
            val price = selectedItem!!.price!!.toDouble()
            val originalPrice = selectedItem!!.originalPrice!!.toDouble()
            binding.tvInfo2.setText(
                StringUtils.orDefault(
                    this@VipActivityV3.getString(R.string.save_money), ""
                ) + ((originalPrice - price).toInt()).toString()
            )
        }
    }

    /**
     * Request codes 11101, 10103 and 10104 are passed to Tencent.onActivityResultData with
     * App.uiListener before the normal handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 第三方登录与分享的回调
        if (requestCode == 11101 || requestCode == 10103 || requestCode == 10104) {
            Tencent.onActivityResultData(requestCode, resultCode, data, App.uiListener)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Branches on the clicked view's id; ids that match none of them do nothing.
     */
    override fun onClick(v: View) {
        val id = v.getId()
        if (id == R.id.back_button || id == R.id.bottom_divider) {
            finish()
        } else if (id == R.id.right_button || id == R.id.more_text || id == R.id.contact_text || id == R.id.bottom_top_text) {
            ActivityRouter.start(ServiceChatActivity::class.java)
        } else if (id == R.id.divider_view) {
            // Choosing the featured plan clears the list: selectedPosition becomes -1 and
            // selections is rebuilt with one false per item, keeping its size equal to the item
            // count that row clicks index into.
            selectedItem = vipItem
            if (payItemAdapter != null) {
                // 取消之前的选择
                payItemAdapter!!.selectedPosition = -1
                payItemAdapter!!.selections.clear()
                val items = payItemAdapter!!.items
                if (items != null) {
                    for (item in items) {
                        payItemAdapter!!.selections.add(false)
                    }
                }
                payItemAdapter!!.notifyDataSetChanged()
            }
            refreshSelection(true)
        } else if (id == R.id.tv_pay) {
            // Signed-out users go to SMS login; signed-in users get the dialog filled with the
            // selected plan's title, price and id before its presenter refreshes.
            if (userInfo == null) {
                ActivityRouter.start(LoginSmsActivity::class.java)
            } else {
                if (checkoutDialog != null) {
                    checkoutDialog!!.setTitle(selectedItem?.title)
                    checkoutDialog!!.setPrice(selectedItem?.price)
                    checkoutDialog!!.id = selectedItem?.id
                    checkoutDialog!!.presenter.refresh()
                }
            }
        } else if (id == R.id.price_text) {
            if (userInfo == null) {
                ActivityRouter.start(LoginSmsActivity::class.java)
            }
        }
    }

    /**
     * Stops the ticker and cancels the animation so neither keeps running after the screen is
     * gone.
     */
    override fun onDestroy() {
        super.onDestroy()

        binding.hsvUpdateContainer.stop()
        if (animatorSet != null) {
            animatorSet!!.cancel()
        }
    }

    override fun onPause() {
        super.onPause()

        binding.hsvUpdateContainer.stop()
        // Stores the ticker's current position before pausing so it can continue from there.
        binding.hsvUpdateContainer.position =
            binding.hsvUpdateContainer.getCurrentPosition()

        if (animatorSet != null) {
            animatorSet!!.pause()
        }
    }

    override fun onResume() {
        super.onResume()

        // Returning from a payment app with payPending set asks the view model to refresh.
        if (payPending) {
            viewModel.refresh()
        }

        binding.hsvUpdateContainer.start()
        if (animatorSet != null) {
            animatorSet!!.start()
        }
    }

    /**
     * Draws the user card from the cached userInfo, or the signed-out card when it is null, then
     * builds the contact line from the configured QQ and WeChat values.
     */
    fun updateUserInfo() {
        if (userInfo != null) {
            val defaultImageResource = R.mipmap.iwencoco
            // 加载头像
            val request = GlideUtils.with(this@VipActivityV3).load(userInfo!!.thumb)
            request.placeholder = defaultImageResource // 设置默认图
            request.into(binding.rivProfileImage)

            binding.tvTitle.setText(userInfo!!.username)

            val id = "ID:" + userInfo!!.idnumber

            binding.tvSubtitle.setText(id)
            binding.tvSubtitle.setVisibility(View.VISIBLE)
            // Icons follow isvip: 5 or 7 shows iconcoco1, any other value above 1 except 9 shows
            // iconcoco2, and 0, 1 or 9 hides the icon and shows the buy text.
            if (userInfo!!.isvip > 1 && userInfo!!.isvip != 9) {
                if (userInfo!!.isvip == 5 || userInfo!!.isvip == 7) {
                    binding.ivIdent.setImageResource(R.mipmap.iconcoco1)
                } else {
                    binding.ivIdent.setImageResource(R.mipmap.iconcoco2)
                }
                binding.ivIdent.setVisibility(View.VISIBLE)
                binding.tvRead.setText(
                    StringUtils.orDefault(
                        getString(R.string.vip_month2), ""
                    )
                )
            } else {
                binding.ivIdent.setVisibility(View.GONE)
                binding.tvRead.setText(
                    StringUtils.orDefault(
                        getString(R.string.buy_now), ""
                    )
                )
            }
            // Expiry is hidden for isvip 9 or an empty vipetime; otherwise it shows
            // expiration_time followed by vipetime.
            if (userInfo!!.isvip == 9 || userInfo!!.vipetime == "") {
                binding.tvBookTitle.setVisibility(View.INVISIBLE)
            } else {
                val time =
                    StringUtils.orDefault(getString(R.string.expiration_time), "") + userInfo!!.vipetime
                binding.tvBookTitle.setText(time)
                binding.tvBookTitle.setVisibility(View.VISIBLE)
            }
        }

        // The signed-out state resets every field the signed-in branch sets, so switching users
        // leaves nothing stale.
        if (userInfo == null) {
            binding.rivProfileImage.setImageResource(R.mipmap.iwencoco)

            binding.tvTitle.setText(
                StringUtils.orDefault(
                    getString(R.string.clogin), ""
                )
            )
            binding.tvSubtitle.setText("")
            binding.tvSubtitle.setVisibility(View.GONE)

            binding.ivIdent.setVisibility(View.GONE)
            binding.tvRead.setText(
                StringUtils.orDefault(
                    getString(R.string.buy_now), ""
                )
            )
            binding.tvBookTitle.setVisibility(View.INVISIBLE)
        }

        // The full line is contact_vip + QQ + or_add + WeChat + solve_problem; optional1 repeats
        // the middle part after qq_number, so it is found only when contact_vip ends with the
        // qq_number text.
        val qqNum = UserManager.config.serviceQQ
        val wxNum = UserManager.config.serviceWechat

        val text = StringUtils.orDefault(
            getString(R.string.contact_vip), ""
        ) + qqNum + StringUtils.orDefault(
            getString(R.string.or_add), ""
        ) + wxNum + StringUtils.orDefault(
            getString(R.string.solve_problem), ""
        )

        val optional1 = StringUtils.orDefault(
            getString(R.string.qq_number), ""
        ) + qqNum + StringUtils.orDefault(
            getString(R.string.or_add), ""
        ) + wxNum
        val optional2 = StringUtils.orDefault(
            getString(R.string.vip_qq), ""
        )

        // Both strings must occur in text: an index of -1 makes setSpan throw.
        val index1: Int = text.indexOf(optional1)
        val index2: Int = text.indexOf(optional2)

        val description = SpannableString(text)
        description.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this, R.color.color_393c4c
                )
            ), index1, index1 + optional1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        description.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    this, R.color.color_393c4c
                )
            ), index2, index2 + optional2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvUpdate.setText(description)
    }
}
