/*
 * Same shape as CompleteCallback: an untyped Bean on done, or a Throwable.
 */
package app.net.callback;

import com.melvitix.tools.bean.Bean;

public interface DoneCallback {
    void onDone(Bean<Object> response);
    void onError(Throwable error);
}
