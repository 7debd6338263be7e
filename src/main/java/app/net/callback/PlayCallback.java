package app.net.callback;

/**
 * Takes a version as a String and a second version as an int.
 */
public interface PlayCallback {
    void onPlay(String version, int chapterId, int version1);
}
