/*
 * Holds the dialog's settings until show. show makes the dialog once through create, then applies
 * cancel-on-back, cancel-on-touch-outside and the cancel listener to it on each call. dismiss and
 * hide act only on a dialog already made, and refresh only runs the owner's callback.
 */
package app.base.ui.widget

import android.content.Context
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window

/** A dialog around a view, placed by gravity. */
class ComicReadController(private val activity: Context, private val view: View, private val gravity: Int) {
    /**
     * Whether a touch outside the dialog cancels it; it is read at each show.
     */
    @JvmField
    var canceledOnTouchOutside = true

    /** Whether the back key cancels the dialog. */
    @JvmField
    var cancelOnBack = true

    /** What [refresh] runs: the owner brings the dialog's views up to date. */
    var onRefresh: (() -> Unit)? = null

    var dialog: Dialog? = null
        private set
    private var onCancelListener: DialogInterface.OnCancelListener? = null

    fun setCancelable(cancelable: Boolean, canceledOnTouchOutside: Boolean) {
        cancelOnBack = cancelable
        this.canceledOnTouchOutside = canceledOnTouchOutside
    }

    fun setOnCancelListener(listener: DialogInterface.OnCancelListener?) {
        onCancelListener = listener
    }

    fun create() {
        // One dialog per controller: later calls return at once, so the title, content view,
        // background and gravity are set only on the first.
        if (dialog != null) return
        dialog = Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            (view.parent as? ViewGroup)?.removeView(view)
            setContentView(view)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setGravity(gravity)
        }
    }

    fun show() {
        create()
        dialog?.apply {
            // These are applied on every show, so settings changed after create take effect at the
            // next show.
            setCancelable(cancelOnBack)
            setCanceledOnTouchOutside(canceledOnTouchOutside)
            setOnCancelListener(onCancelListener)
            show()
        }
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    fun hide() {
        dialog?.hide()
    }

    fun refresh() {
        onRefresh?.invoke()
    }
}
