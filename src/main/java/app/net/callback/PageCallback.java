/*
 * Receives a Bean-wrapped Page, or a Throwable on error.
 */
package app.net.callback;

import com.cyraren.comicmanhua.mvvm.model.bean.Page;
import com.melvitix.tools.bean.Bean;

public interface PageCallback {
    void onPage(Bean<Page> response);
    void onError(Throwable error);
}
