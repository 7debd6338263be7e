package app.mvvm.model.network.callback;

import com.cyraren.comicmanhua.mvvm.model.bean.AD;
import com.melvitix.tools.bean.Bean;

import java.util.List;

import io.reactivex.Observable;

/**
 * The ads shown for one display id.
 */
public interface AdModel {
    /**
     * The ad list comes wrapped in a Bean, like the other calls here.
     */
    Observable<Bean<List<AD>>> getAds(String id);
}
