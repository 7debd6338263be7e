/*
 * Receives the Bean-wrapped Config, or a Throwable in its place.
 */
package app.net.callback;

import com.cyraren.comicmanhua.mvvm.model.bean.Config;
import com.melvitix.tools.bean.Bean;

public interface ConfigCallback {
    void onConfig(Bean<Config> config);
    void onError(Throwable error);
}
