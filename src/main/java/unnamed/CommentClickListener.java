/*
 * Click handler that opens ComicCommentDetailsActivity through ActivityRouter, passing the clicked
 * Comment's id in a Bundle under the key "commentId".
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cyraren.comicmanhua.mvvm.model.bean.comment.Comment;
import com.cyraren.comicmanhua.mvvm.view.activity.ComicCommentDetailsActivity;

import app.base.ui.router.ActivityRouter;

/**
 * All three actionId values do the same thing: open the details screen for the Comment held in comment.
 */
public final class CommentClickListener implements View.OnClickListener {
    /**
     * Only picks a branch; since branches 0 to 2 match, any of them may be passed.
     */
    public final int actionId;
    public final Object comment;

    @Override
    public final void onClick(View it) {
        Bundle bundle;
        switch(actionId) {
            case 0:
                // A new Bundle is made on each click, so nothing carries over from earlier clicks.
                // comment is cast on each click, so a non-Comment fails with a ClassCastException
                // only then.
                bundle = new Bundle();
                bundle.putString("commentId", ((Comment) this.comment).getId());
                ActivityRouter.start(ComicCommentDetailsActivity.class, bundle);
                return;
            case 1:
                bundle = new Bundle();
                bundle.putString("commentId", ((Comment) this.comment).getId());
                ActivityRouter.start(ComicCommentDetailsActivity.class, bundle);
                return;
            case 2:
                bundle = new Bundle();
                bundle.putString("commentId", ((Comment) this.comment).getId());
                ActivityRouter.start(ComicCommentDetailsActivity.class, bundle);
                return;
            default:
                // Only actionId 0 to 2 are valid; others throw a NullPointerException.
                throw null;
        }
    }

    /**
     * Stores both arguments unchecked.
     */
    public CommentClickListener(int actionId, Object comment) {
        this.actionId = actionId;
        this.comment = comment;
    }
}
