package app.net.callback;

import com.cyraren.comicmanhua.mvvm.model.bean.Page;
import com.melvitix.tools.bean.Bean;

import app.rx.ApiObservable;

/**
 * The url, code and secret calls are all keyed by a version string and return a String.
 */
public interface ContentApi {
    /**
     * Fetches one page within a chapter.
     */
    ApiObservable<Bean<Page>> getPageInfo(int page, int chapterId);
    ApiObservable<Bean<String>> getUrl(String version);
    ApiObservable<Bean<String>> getCode(String version);
    ApiObservable<Bean<String>> getSecret(String version);
}
