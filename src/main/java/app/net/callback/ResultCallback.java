/*
 * Separates success and completion, both untyped Beans, from errors as Throwables.
 */
package app.net.callback;

import com.melvitix.tools.bean.Bean;

public interface ResultCallback {
    void onSuccess(Bean<Object> bean);
    void onComplete(Bean<Object> bean);
    void onError(Throwable error);
}
