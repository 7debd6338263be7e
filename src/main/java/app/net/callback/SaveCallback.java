/*
 * onSave takes wallpaper then isDarkMode, while onDelete takes them in reverse order.
 */
package app.net.callback;

public interface SaveCallback {
    void onSave(String wallpaper, String isDarkMode);
    void onDelete(String isDarkMode, String wallpaper);
}
