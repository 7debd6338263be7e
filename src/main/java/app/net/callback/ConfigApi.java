/*
 * Fetches a Bean-wrapped Config as an RxJava Observable, with no arguments.
 */
package app.net.callback;

import com.cyraren.comicmanhua.mvvm.model.bean.Config;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

public interface ConfigApi {
    Observable<Bean<Config>> getConfig();
}
