/*
 * Passes a version string and chapter id through a single onOpen call.
 */
package app.net.callback;

public interface OpenCallback {
    void onOpen(String version, int chapterId);
}
