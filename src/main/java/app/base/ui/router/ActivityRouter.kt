package app.base.ui.router

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle

/**
 * Starts screens from the current one. It follows the activities that are alive, so it knows the
 * current one and whether a screen is open; App registers it.
 */
object ActivityRouter : Application.ActivityLifecycleCallbacks {
    /**
     * Kept in creation order, so the last one is the newest. Destroyed activities leave the list,
     * so none is held after its end.
     */
    private val activities = ArrayList<Activity>()

    /** The newest activity that is alive. */
    @JvmStatic
    val current: Activity? get() = activities.lastOrNull()

    @JvmStatic
    @JvmOverloads
    fun start(activityClass: Class<out Activity>, bundle: Bundle? = null) {
        // With no live activity there is nothing to start from, so the call does nothing.
        val from = current ?: return
        val intent = Intent(from, activityClass)
        bundle?.let { intent.putExtras(it) }
        from.startActivity(intent)
    }

    /**
     * Compares exact classes, so a subclass of the given activity doesn't count.
     */
    @JvmStatic
    fun isActivityOpen(activityClass: Class<out Activity>) = activities.any { it.javaClass == activityClass }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
