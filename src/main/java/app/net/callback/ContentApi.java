/*
 * Requests a Bean-wrapped Page for a page number and chapter id, and three separate strings, each
 * keyed by a version string.
 */
package app.net.callback;

import com.cyraren.comicmanhua.mvvm.model.bean.Page;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

public interface ContentApi {
    Observable<Bean<Page>> getPageInfo(int page, int chapterId);
    Observable<Bean<String>> getUrl(String version);
    Observable<Bean<String>> getCode(String version);
    Observable<Bean<String>> getSecret(String version);
}
