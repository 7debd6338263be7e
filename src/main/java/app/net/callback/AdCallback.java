/*
 * Receives a Bean-wrapped list of AD entries, or the error's Throwable.
 */
package app.net.callback;

import com.cyraren.comicmanhua.mvvm.model.bean.AD;
import com.melvitix.tools.bean.Bean;

import java.util.List;

public interface AdCallback {
    void onAds(Bean<List<AD>> ads);
    void onError(Throwable error);
}
