/*
 * Passes a task id and isDouble string on download, or signals cancel.
 */
package app.net.callback;

public interface DownloadCallback {
    void onDownload(String taskId, String isDouble);
    void onCancel();
}
