package app.comic.main.mvvm.view.listener

import android.view.View
import app.base.ui.widget.ComicReadController

/** Closes the dialog and changes nothing. */
class CancelListener(private val dialog: ComicReadController) : View.OnClickListener {
    override fun onClick(v: View) {
        // Nothing else happens, so whatever the dialog asked about stays as it was.
        dialog.dismiss()
    }
}
