/*
 * Delivers a Bean-wrapped comic id as a string, a Bean-wrapped Comic, or an error.
 */
package app.net.callback;

import com.cyraren.comicmanhua.mvvm.model.bean.Comic;
import com.melvitix.tools.bean.Bean;

public interface ComicCallback {
    void onComicId(Bean<String> response);
    void onComic(Bean<Comic> response);
    void onError(Throwable error);
}
