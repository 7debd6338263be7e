package app.net.callback;

import com.cyraren.comicmanhua.mvvm.model.bean.Config;
import com.melvitix.tools.bean.Bean;

import app.rx.ApiObservable;

/**
 * Fetches the single config object, with no parameters.
 */
public interface ConfigApi {
    ApiObservable<Bean<Config>> getConfig();
}
