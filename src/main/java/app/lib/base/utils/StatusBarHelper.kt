/*
 * Makes an activity's content draw behind a transparent status bar and pushes a view down by the
 * bar's height.
 */
package app.lib.base.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View

object StatusBarHelper {
    /** Draws the activity under a transparent status bar, and pads the view by the bar's height. */
    @JvmStatic
    fun applyTo(activity: Activity, view: View) {
        activity.window.statusBarColor = Color.TRANSPARENT
        // Assigns rather than adds flags, so any earlier system UI flags, such as a light status
        // bar, are cleared.
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        view.setPadding(view.paddingLeft, getStatusBarHeight(activity), view.paddingRight, view.paddingBottom)
    }

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // Gives 0 when the framework has no such dimension.
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
