package app.net.callback;

/**
 * onDownload passes two strings, and onCancel passes nothing.
 */
public interface DownloadCallback {
    void onDownload(String isDarkMode, String wallpaper);
    void onCancel();
}
