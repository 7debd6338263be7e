/*
 * Single no-argument onRefresh hook for the listener to implement.
 */
package app.net.callback;

public interface RefreshCallback {
    void onRefresh();
}
