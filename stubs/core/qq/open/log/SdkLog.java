// Stand-in for the QQ open SDK's log, which no registry serves: writes to the Android log.
package core.qq.open.log;

import android.util.Log;

public class SdkLog {
    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void verbose(String tag, String message) {
        Log.v(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
