/*
 * Passes a single message string to the listener.
 */
package app.net.callback;

public interface MessageCallback {
    void onMessage(String msg);
}
