package app.comic.main.mvvm.view.listener

import android.view.View
import app.base.ui.widget.ComicReadController
import com.cyraren.comicmanhua.mvvm.view.activity.SearchActivity

/** Clears the search history, then closes the dialog that asked. */
class ClearListener(private val activity: SearchActivity, private val dialog: ComicReadController) : View.OnClickListener {
    override fun onClick(v: View) {
        // The tags are emptied and showState(0) switches the screen before the dialog closes.
        activity.binding.tagView.setTags(emptyList())
        activity.showState(0)
        dialog.dismiss()
    }
}
