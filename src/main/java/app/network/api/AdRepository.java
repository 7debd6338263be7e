/*
 * Serves ads to AdModel callers by forwarding to a Retrofit-generated AdApi.
 */
package app.network.api;

import app.network.BaseApplication;
import app.base.network.repository.BaseRepository;
import app.mvvm.model.network.callback.AdModel;
import com.cyraren.comicmanhua.mvvm.model.bean.AD;
import com.melvitix.tools.bean.Bean;

import java.util.List;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class AdRepository extends BaseRepository implements AdModel {

    /**
     * Built from the application-wide Retrofit when the repository is constructed.
     */
    public final AdApi adApi = BaseApplication.getRetrofit().create(AdApi.class);

    @Override
    public Observable<Bean<List<AD>>> getAds(String id) {
        // Fails fast on a null id, before any request is built.
        Intrinsics.checkNotNullParameter(id,"id");
        return this.adApi.getAds(id);
    }
}
