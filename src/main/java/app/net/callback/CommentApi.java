package app.net.callback;

import com.cyraren.comicmanhua.mvvm.model.bean.comment.CommentDetails;
import com.cyraren.comicmanhua.mvvm.model.bean.comment.CommentList;
import com.cyraren.comicmanhua.mvvm.model.bean.comment.ReplyList;
import com.melvitix.tools.bean.Bean;

import app.rx.ApiObservable;

/**
 * Comment calls use a String type, and lastId is an int in one call and a String in others.
 */
public interface CommentApi {
    /**
     * Uses lastId and page together to page through a category's comments.
     */
    ApiObservable<Bean<java.util.List<CommentList>>> getCommentList(String type, int lastId, int categoryId, int page);
    ApiObservable<Bean<ReplyList>> getReplyList(String type, String lastId, int matchId, int page);
    ApiObservable<Bean<CommentDetails>> getCommentDetails(String type);
    /**
     * Receives the comment text already trimmed; the reply is an untyped Bean.
     */
    ApiObservable<Bean<Object>> postComment(String type, String lastId, String trim);
    ApiObservable<Bean<Object>> postReply(String type, String lastId, String userId, String trim);
    /**
     * Sets the follow state with a boolean instead of toggling it.
     */
    ApiObservable<Bean<Object>> setFollow(String type, boolean isFollow);
}
