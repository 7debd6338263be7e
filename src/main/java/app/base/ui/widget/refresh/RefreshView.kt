package app.base.ui.widget.refresh

import android.content.Context
import android.view.Gravity
import android.widget.TextView

/** The header above a SpringLayout's content: what a pull does now, and when a refresh ran. */
class RefreshView(context: Context) : TextView(context) {
    init {
        gravity = Gravity.CENTER
        // 12dp in pixels: at a density of 3 this is 36 pixels above and below.
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(0, padding, 0, padding)
        pulled(false)
    }

    fun pulled(farEnough: Boolean) {
        text = if (farEnough) "释放刷新" else "下拉刷新"
    }

    /** Shows that the refresh ran. */
    fun refresh() {
        text = "刷新中…"
    }
}
