/*
 * Delivers an untyped Bean on completion, or a Throwable on error.
 */
package app.net.callback;

import com.melvitix.tools.bean.Bean;

public interface CompleteCallback {
    void onComplete(Bean<Object> response);
    void onError(Throwable error);
}
