/*
 * Click handler where actionId 0 opens SafeChangeBindMobileActivity through ActivityRouter and
 * then closes the controller, and 1 only closes it.
 */
package unnamed;

import android.view.View;

import com.cyraren.comicmanhua.mvvm.view.activity.SafeChangeBindMobileActivity;

import app.base.ui.router.ActivityRouter;
import app.base.ui.widget.ComicReadController;

/**
 * actionId selects the action; comment must be a ComicReadController in both cases.
 */
public final class BindMobileClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object comment;

    @Override
    public final void onClick(View it) {
        switch(actionId) {
            case 0:
                // The screen is started before comment is cast, so a comment of the wrong type
                // fails only after the launch has been requested.
                ActivityRouter.start(SafeChangeBindMobileActivity.class);
                ((ComicReadController) this.comment).hide();
                return;
            case 1:
                ((ComicReadController) this.comment).hide();
                return;
            default:
                // Any other actionId throws a NullPointerException.
                throw null;
        }
    }

    public BindMobileClickListener(int actionId, Object comment) {
        this.actionId = actionId;
        this.comment = comment;
    }
}
