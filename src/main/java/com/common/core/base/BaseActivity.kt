package com.common.core.base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The screens' base: inflates the binding, shows it, then runs [initView], [initData] and
 * [setListeners].
 * Registers with EventBus when the screen subscribes to events.
 */
abstract class BaseActivity<B : ViewBinding> : AppCompatActivity(), View.OnClickListener {
    lateinit var binding: B

    /** Whether the status bar shows dark icons (a light bar). */
    var statusBarDark = false
        private set

    /** The screen's binding; a screen without one shows nothing of its own. */
    open fun inflateBinding(): B? = null

    open fun initView() {}

    open fun initData() {}

    open fun setListeners() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a binding, binding stays uninitialized and reading it throws.
        inflateBinding()?.let {
            binding = it
            setContentView(it.root)
        }
        // Registers only when a public @Subscribe method exists, because EventBus throws for a
        // subscriber that has none.
        if (subscribes()) EventBus.getDefault().register(this)
        // Runs after setContentView, so initView can reach the binding's views.
        initView()
        initData()
        setListeners()
    }

    override fun onDestroy() {
        // isRegistered guards screens that never registered.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onClick(v: View) {}

    private fun subscribes() = javaClass.methods.any { it.isAnnotationPresent(Subscribe::class.java) }

    /** Draws the content under a transparent status bar, or gives the bar back its own space. */
    fun setStatusBarTransparent(transparent: Boolean) {
        val flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        val decor = window.decorView
        // Only the two layout flags change. Other flags, such as the light status bar, stay as
        // they were.
        decor.systemUiVisibility = if (transparent) decor.systemUiVisibility or flags
        else decor.systemUiVisibility and flags.inv()
        // Turning transparency off leaves the bar's colour as it was.
        if (transparent) window.statusBarColor = Color.TRANSPARENT
    }

    /** Dark status bar icons for a light page, or light icons. */
    fun setStatusBarMode(dark: Boolean) {
        statusBarDark = dark
        val decor = window.decorView
        // Only the light-status-bar bit changes, which gives dark icons on a light bar.
        decor.systemUiVisibility = if (dark) decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        else decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    fun setFullScreen(fullScreen: Boolean) {
        // Hides the status bar itself, unlike setStatusBarTransparent, which only draws under it.
        if (fullScreen) window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        else window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}
