/*
 * Delivers a Bean-wrapped list of Comic entries, or an error as a Throwable.
 */
package app.net.callback;

import com.cyraren.comicmanhua.mvvm.model.bean.Comic;
import com.melvitix.tools.bean.Bean;

import java.util.List;

public interface ComicListCallback {
    void onComics(Bean<List<Comic>> response);
    void onError(Throwable error);
}
