package app.comic.core.mvvm.view.util

import android.content.Context
import android.widget.Toast
import app.base.ui.router.ActivityRouter

object ToastUtils {
    /** Shows the message; nothing for null or empty text. */
    @JvmStatic
    fun show(context: Context?, message: String?) {
        // The application context lets the toast outlive the screen that asked for it. A null
        // context shows nothing.
        if (context != null && !message.isNullOrEmpty()) Toast.makeText(context.applicationContext, message, Toast.LENGTH_SHORT).show()
    }

    /** Shows the message over the current screen. */
    @JvmStatic
    fun show(message: String?) {
        // With no current screen, nothing is shown.
        ActivityRouter.current?.let { show(it, message) }
    }
}
