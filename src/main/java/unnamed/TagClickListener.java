/*
 * Click handler that closes a controller and, for actionId 0, also asks the fragment's
 * dataPresenter to call onDownload with downloadId and "0".
 */
package unnamed;

import android.view.View;

import app.comic.category.ui.WelfareFragment;
import app.net.callback.DownloadCallback;
import app.base.ui.widget.ComicReadController;

/**
 * actionId 0 hides the controller and starts a download; actionId 1 only hides it. extra is never read.
 */
public final class TagClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object comment;
    public final Object fragment;
    public final Object extra;
    /**
     * Must be a String or null, since case 0 casts it to String before passing it on.
     */
    public final Object downloadId;

    @Override
    public final void onClick(View it) {
        switch(actionId) {
            case 0:
                ((ComicReadController) this.comment).hide();
                DownloadCallback dataPresenter = ((WelfareFragment) this.fragment).dataPresenter;
                // With no dataPresenter the click only closes the controller, the same as case 1.
                if (dataPresenter != null) {
                    dataPresenter.onDownload((String) this.downloadId, "0");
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
     * Stores all five arguments unchecked; wrong types fail only when clicked.
     */
    public TagClickListener(int actionId, Object comment, Object fragment, Object extra, Object downloadId) {
        this.actionId = actionId;
        this.comment = comment;
        this.fragment = fragment;
        this.extra = extra;
        this.downloadId = downloadId;
    }
}
