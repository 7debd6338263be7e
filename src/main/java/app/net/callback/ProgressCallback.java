/*
 * Signals a start, and progress as current out of total per type.
 */
package app.net.callback;

public interface ProgressCallback {
    void onStart();
    void onProgress(String type, int total, int current);
}
