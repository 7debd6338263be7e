package lib.base.common.util

import android.util.Log

/** Analytics: no backend here, so each event goes to the log. */
object EventTracker {
    @JvmStatic
    fun trackEvent(vararg event: Any?) {
        // Arguments are joined by spaces; a null shows as "null".
        Log.i("EventTracker", event.joinToString(" "))
    }
}
