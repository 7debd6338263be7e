/*
 * Implements CommentModel by forwarding each call to a Retrofit-generated CommentApi, after null
 * checks on the required string arguments. No response is transformed, so callers receive the same
 * Observable the API returns.
 */
package app.network.api;

import app.network.BaseApplication;
import app.base.network.repository.BaseRepository;
import app.mvvm.model.network.callback.CommentModel;
import com.cyraren.comicmanhua.mvvm.model.bean.comment.CommentDetails;
import com.cyraren.comicmanhua.mvvm.model.bean.comment.CommentList;
import com.cyraren.comicmanhua.mvvm.model.bean.comment.ReplyList;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CommentRepository extends BaseRepository implements CommentModel {

    /**
     * Created once per repository from the shared Retrofit in BaseApplication.
     */
    public final CommentApi commentCacheApi;

    public CommentRepository() {
        commentCacheApi = BaseApplication.getRetrofit()
                .create(CommentApi.class);
    }

    /**
     * Backed by the star_comment endpoint rather than by any follow call.
     */
    @Override
    public Observable<Bean<Object>> setFollow(String commentId, boolean isLike) {
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        return commentCacheApi.starComment(commentId, isLike);
    }

    @Override
    public Observable<Bean<CommentDetails>> getCommentDetails(String commentId) {
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        return commentCacheApi.getCommentDetail(commentId);
    }

    @Override
    public Observable<Bean<List<CommentList>>> getCommentList(String bookId, int type, int page, int limit) {
        Intrinsics.checkNotNullParameter(bookId, "bookId");
        return commentCacheApi.getCommentList(bookId, type, page, limit);
    }

    /**
     * anchor is sent as the chapterId field and is not null-checked, so a null chapter only leaves
     * that field out.
     */
    @Override
    public Observable<Bean<Object>> postComment(String bookId, String anchor, String content) {
        Intrinsics.checkNotNullParameter(bookId, "bookId");
        Intrinsics.checkNotNullParameter(content, "content");
        return commentCacheApi.postComment(bookId, anchor, content);
    }

    /**
     * There are no null checks here, unlike the other methods, so nulls pass straight through.
     */
    @Override
    public Observable<Bean<ReplyList>> getReplyList(String commentId, String anchor, int page, int limit) {
        return commentCacheApi.getReplies(commentId, anchor, page, limit);
    }

    @Override
    public Observable<Bean<Object>> postReply(String commentId, String toId, String repliedId, String content) {
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        Intrinsics.checkNotNullParameter(content, "content");
        // Arguments keep their positions, so toId fills the replyId field and repliedId fills
        // toId.
        return commentCacheApi.postReply(commentId, toId, repliedId, content);
    }
}
