/*
 * Passes a share as three strings: platform, platform1 and platform2.
 */
package app.net.callback;

public interface ShareCallback {
    void onShare(String platform, String platform1, String platform2);
}
