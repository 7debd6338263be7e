/*
 * Click handler whose action is fixed by actionId at construction: 0 closes the controller and
 * sets the fragment's progress dialog to "0", and 1 only closes the controller.
 */
package unnamed;

import android.view.View;

import app.comic.category.ui.WelfareFragment;
import app.comic.main.mvvm.contract.ProgressDialog;
import app.base.ui.widget.ComicReadController;

/**
 * comment is the ComicReadController to close; fragment must be a WelfareFragment for actionId 0. extra
 * is never read.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object comment;
    public final Object fragment;
    public final Object extra;

    @Override
    public final void onClick(View it) {
        switch(actionId) {
            case 0:
                ((ComicReadController) this.comment).hide();
                // The controller is hidden first, so it closes even when the fragment has no
                // dialog; a null progressDialog just skips the reset.
                ProgressDialog progressDialog = ((WelfareFragment) this.fragment).progressDialog;
                if (progressDialog != null) {
                    progressDialog.setProgress("0");
                    return;
                }

                return;
            case 1:
                ((ComicReadController) this.comment).hide();
                return;
            default:
                // Any other actionId throws a NullPointerException.
                throw null;
        }
    }

    /**
     * Arguments are stored as given with no checks; wrong types only fail at click time through
     * the casts.
     */
    public ActionClickListener(int actionId, Object comment, Object fragment, Object extra) {
        this.actionId = actionId;
        this.comment = comment;
        this.fragment = fragment;
        this.extra = extra;
    }
}
