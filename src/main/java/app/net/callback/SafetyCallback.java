/*
 * Receives Bean-wrapped SafeInfo, untyped Beans for bound and unbound results, or a Throwable on
 * error.
 */
package app.net.callback;

import com.cyraren.comicmanhua.mvvm.model.bean.SafeInfo;
import com.melvitix.tools.bean.Bean;

public interface SafetyCallback {
    void onSafeInfo(Bean<SafeInfo> response);
    void onBound(Bean<Object> response);
    void onUnbound(Bean<Object> response);
    void onError(Throwable error);
}
