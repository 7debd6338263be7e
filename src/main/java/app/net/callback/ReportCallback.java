/*
 * Passes a report as three strings: type, platform and platform1.
 */
package app.net.callback;

public interface ReportCallback {
    void onReport(String type, String platform, String platform1);
}
