package app.common.tools.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.base.ui.router.ActivityRouter
import app.comic.core.manager.UserManager
import com.cyraren.comicmanhua.mvvm.view.activity.LoginSmsActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The fragments' base: inflates the binding, then runs [initView], [setListeners] and [loadData], and tells
 * [onVisibleToUser] when the fragment is shown or hidden. Registers with EventBus when the
 * fragment subscribes to events.
 */
abstract class BaseFragment<B : ViewBinding> : Fragment(), View.OnClickListener {
    /**
     * Set in onCreateView. Reading it earlier throws, since it is lateinit.
     */
    lateinit var binding: B

    abstract fun createBinding(): B

    open fun initView() {}

    open fun setListeners() {}

    /** Loads the fragment's data once its views and listeners are set. */
    open fun loadData() {}

    /**
     * Called with true on resume when the fragment is not hidden, and on every hide or show.
     */
    open fun onVisibleToUser(isVisible: Boolean) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = createBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers only when a public @Subscribe method exists, because EventBus throws for a
        // subscriber that has none.
        if (javaClass.methods.any { it.isAnnotationPresent(Subscribe::class.java) }) {
            EventBus.getDefault().register(this)
        }
        // initView runs before setListeners and loadData, so both can use what it sets up.
        initView()
        setListeners()
        loadData()
    }

    override fun onResume() {
        super.onResume()
        // onHiddenChanged does not fire on resume, so a shown fragment reports itself visible
        // here.
        if (!isHidden) onVisibleToUser(true)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        onVisibleToUser(!hidden)
    }

    override fun onDestroyView() {
        // Pairs with the register in onViewCreated. A recreated view registers again and would
        // clash if this had not unregistered.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onClick(v: View) {}

    /** Whether a user is signed in; when none is, the sign-in opens. */
    fun checkLogin(): Boolean {
        if (UserManager.userInfo != null) return true
        // Opens the sign-in and still returns false, so the caller stops its action.
        ActivityRouter.start(LoginSmsActivity::class.java)
        return false
    }
}
