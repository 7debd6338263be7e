/*
 * Retrofit service for book comments and their replies: liking, listing, viewing and posting. Each
 * method is a form-encoded POST whose arguments become body fields, and a null argument is left
 * out of the body instead of being sent empty. Each returns an Observable of the server's Bean
 * wrapper, which sends nothing until it is subscribed. The list endpoints page with page and
 * limit, and the reply list also takes an anchor string.
 */
package app.network.api;

import com.cyraren.comicmanhua.mvvm.model.bean.comment.CommentDetails;
import com.cyraren.comicmanhua.mvvm.model.bean.comment.CommentList;
import com.cyraren.comicmanhua.mvvm.model.bean.comment.ReplyList;
import com.melvitix.tools.bean.Bean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Implemented at runtime by Retrofit.create, and CommentRepository holds the generated instance.
 */
public interface CommentApi {
    /**
     * isLike is form-encoded as the text true or false, and starReply does the same.
     */
    @FormUrlEncoded
    @POST("comment/star_comment")
    Observable<Bean<Object>> starComment(
            @Field("commentId") String commentId,
            @Field("isLike")    boolean isLike
    );

    // 评论详情
    @FormUrlEncoded
    @POST("comment/comment_detail")
    Observable<Bean<CommentDetails>> getCommentDetail(
            @Field("commentId") String commentId
    );
    // 点赞
    @FormUrlEncoded
    @POST("comment/star_reply")
    Observable<Bean<Object>> starReply(@Field("replyId") String replyId, @Field("isLike") boolean isLike);

    // 评论列表
    @FormUrlEncoded
    @POST("comment/comment_list")
    Observable<Bean<List<CommentList>>> getCommentList(
            @Field("bookId") String bookId,
            @Field("type") int type,
            @Field("page") int page,
            @Field("limit") int limit
    );

    // 发表评论
    @FormUrlEncoded
    @POST("comment/post_comment")
    Observable<Bean<Object>> postComment(
            @Field("bookId") String bookId,
            @Field("chapterId") String chapterId,
            @Field("content") String content
    );

    // 回复列表
    @FormUrlEncoded
    @POST("comment/replies_list")
    Observable<Bean<ReplyList>> getReplies(
            @Field("commentId") String commentId,
            @Field("anchor") String anchor,
            @Field("page") int page,
            @Field("limit") int limit
    );

    //回复评论
    @FormUrlEncoded
    @POST("comment/post_reply")
    Observable<Bean<Object>> postReply(
            @Field("commentId") String commentId,
            @Field("replyId") String replyId,
            @Field("toId") String toId,
            @Field("content") String content
    );
}
