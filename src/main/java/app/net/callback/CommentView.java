package app.net.callback;

import com.cyraren.comicmanhua.mvvm.model.bean.comment.CommentDetails;
import com.cyraren.comicmanhua.mvvm.model.bean.comment.ReplyList;
import com.melvitix.tools.bean.Bean;

/**
 * What a comment's details screen gets: the comment, a page of its replies, and the results of a
 * like, a reply and another action.
 */
public interface CommentView {
    void onCommentDetailsLoaded(Bean<CommentDetails> bean);

    void onReplyListLoaded(Bean<ReplyList> bean);

    /**
     * Like, reply and action results all come as untyped Beans.
     */
    void onLikeResult(Bean<Object> bean);

    void onReplyResult(Bean<Object> bean);

    void onActionResult(Bean<Object> bean);

    /**
     * A failure of any of the calls comes here, in place of its result.
     */
    void onError(Throwable e);
}
