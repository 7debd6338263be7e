/*
 * Reports bind, unbind and rename events per platform and user id, and a count.
 */
package app.net.callback;

public interface BindCallback {
    void onBind(String platform, String userId);
    void onUnbind(String platform, String userId);
    void onRename(String platform, String userId);
    void onSetCount(String platform, int count);
}
