/*
 * Passes two strings, keywords and trim, through one onRename call.
 */
package app.net.callback;

public interface RenameCallback {
    void onRename(String keywords, String trim);
}
