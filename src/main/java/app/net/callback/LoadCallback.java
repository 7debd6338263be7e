/*
 * Reports a load by type, or a failure as a userMessage string.
 */
package app.net.callback;

public interface LoadCallback {
    void onLoad(String type);
    void onFail(String userMessage);
}
