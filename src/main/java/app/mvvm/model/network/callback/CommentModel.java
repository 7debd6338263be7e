/*
 * Declares the comment network calls, each returning an RxJava Observable of a Bean: comment and
 * reply lists by page, a comment's details, posting a comment or reply, and a follow switch.
 */
package app.mvvm.model.network.callback;

import com.cyraren.comicmanhua.mvvm.model.bean.comment.CommentDetails;
import com.cyraren.comicmanhua.mvvm.model.bean.comment.CommentList;
import com.cyraren.comicmanhua.mvvm.model.bean.comment.ReplyList;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

public interface CommentModel {
    Observable<Bean<java.util.List<CommentList>>> getCommentList(String type, int lastId, int categoryId, int page);
    Observable<Bean<ReplyList>> getReplyList(String type, String lastId, int matchId, int page);
    Observable<Bean<CommentDetails>> getCommentDetails(String type);
    /**
     * The write calls return Bean<Object>, which carries no typed payload.
     */
    Observable<Bean<Object>> postComment(String type, String lastId, String trim);
    Observable<Bean<Object>> postReply(String type, String lastId, String userId, String trim);
    Observable<Bean<Object>> setFollow(String type, boolean isFollow);
}
