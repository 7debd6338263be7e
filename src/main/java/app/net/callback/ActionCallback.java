/*
 * Receives read, vote and platform-selection events as plain ids and strings.
 */
package app.net.callback;

public interface ActionCallback {
    void onRead(int pageNumber, int chapterId);
    void onVote(int userId, int postId);
    void onSelect(String platform);
}
