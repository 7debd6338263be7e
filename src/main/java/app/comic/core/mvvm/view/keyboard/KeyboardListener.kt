/*
 * On every global layout pass, compares the window's visible bottom with the root view's height to
 * judge whether the keyboard is up, and calls the listener only when that state changes.
 */
package app.comic.core.mvvm.view.keyboard

import android.app.Activity
import android.graphics.Rect
import android.view.View

/** Tells when the soft keyboard opens or closes over the activity, from the view's visible frame. */
class KeyboardListener(activity: Activity, private val view: View) {
    private var listener: Listener? = null
    private var shown = false

    init {
        view.viewTreeObserver.addOnGlobalLayoutListener {
            val frame = Rect()
            view.getWindowVisibleDisplayFrame(frame)
            val hidden = view.rootView.height - frame.bottom
            // More than a quarter of the root height hidden counts as shown. For example, a root
            // of 2000 px with a visible bottom of 1200 hides 800, which is over 500, so it reports
            // a height of 800.
            val nowShown = hidden > view.rootView.height / 4
            if (nowShown != shown) {
                shown = nowShown
                if (nowShown) listener?.onKeyboardShown(hidden) else listener?.onKeyboardHidden()
            }
        }
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    interface Listener {
        fun onKeyboardShown(keyboardHeight: Int)
        fun onKeyboardHidden()
    }
}
