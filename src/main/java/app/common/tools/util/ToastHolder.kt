package app.common.tools.util

import android.widget.Toast

/** The one toast that a screen reuses, so that a new message replaces the one shown. */
object ToastHolder {
    /**
     * Null until a toast is first kept. Readers must check it.
     */
    @JvmField
    var toast: Toast? = null
}
