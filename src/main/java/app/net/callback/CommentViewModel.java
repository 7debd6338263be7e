package app.net.callback;

/**
 * A comment's details: the comment, its replies (a page, or the page that holds [anchor]), a like,
 * and a reply to the comment or to one of its replies.
 */
public interface CommentViewModel {
    void loadCommentDetails(String commentId);

    /**
     * anchor is passed along with page and limit.
     */
    void loadReplies(String commentId, String anchor, int page, int limit);

    void likeComment(String commentId, boolean like);

    /**
     * replyId and toId go with the comment id for a reply to one of its replies.
     */
    void sendComment(String commentId, String replyId, String toId, String content);
}
