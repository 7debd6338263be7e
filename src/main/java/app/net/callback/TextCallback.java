/*
 * Delivers string beans through onText or onLink, or a Throwable.
 */
package app.net.callback;

import com.melvitix.tools.bean.Bean;

public interface TextCallback {
    void onText(Bean<String> response);
    void onLink(Bean<String> response);
    void onError(Throwable error);
}
