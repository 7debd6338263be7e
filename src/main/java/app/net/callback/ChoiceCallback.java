/*
 * Reports a platform string through either a reject or an accept callback.
 */
package app.net.callback;

public interface ChoiceCallback {
    void onReject(String platform);
    void onAccept(String platform);
}
