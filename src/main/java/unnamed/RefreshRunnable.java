/*
 * Runnable that settles a SpringLayout, optionally asking its refresh view to refresh first.
 */
package unnamed;

import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

import app.base.ui.widget.refresh.RefreshView;

/**
 * actionId 0 triggers a refresh and then resets; actionId 1 only resets. comment must be a SpringLayout.
 */
public final class RefreshRunnable implements Runnable {
    /**
     * Fixed at construction, so an instance always runs the same branch.
     */
    public final int actionId;
    public final Object comment;

    @Override
    public final void run() {
        switch(actionId) {
            case 0:
                RefreshView refreshView = ((SpringLayout) this.comment).getRefreshView();
                // A layout without a refresh view skips the refresh, so case 0 then acts like case
                // 1.
                if (refreshView != null) {
                    refreshView.refresh();
                }

                // reset is skipped while animating is set, so in that case this run leaves the
                // layout untouched.
                if (!((SpringLayout) this.comment).animating) {
                    ((SpringLayout) this.comment).reset();
                }

                return;
            case 1:
                if (!((SpringLayout) this.comment).animating) {
                    ((SpringLayout) this.comment).reset();
                }

                return;
            default:
                // Any other actionId throws a NullPointerException.
                throw null;
        }
    }

    public RefreshRunnable(int actionId, Object comment) {
        this.actionId = actionId;
        this.comment = comment;
    }
}
