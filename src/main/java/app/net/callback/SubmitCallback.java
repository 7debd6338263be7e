/*
 * Submits three strings, origin, message and trim, in that order.
 */
package app.net.callback;

public interface SubmitCallback {
    void onSubmit(String origin, String message, String trim);
}
