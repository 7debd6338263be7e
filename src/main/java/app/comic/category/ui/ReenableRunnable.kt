package app.comic.category.ui

import android.view.View

/** Enables the view again, after a pause that kept it from repeated taps. */
class ReenableRunnable(private val view: View?) : Runnable {
    override fun run() {
        // With a null view this does nothing.
        view?.isEnabled = true
    }
}
