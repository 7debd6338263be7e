/*
 * Receives an untyped Bean response, or a Throwable on error.
 */
package app.net.callback;

import com.melvitix.tools.bean.Bean;

public interface ResponseCallback {
    void onResponse(Bean<Object> response);
    void onError(Throwable error);
}
