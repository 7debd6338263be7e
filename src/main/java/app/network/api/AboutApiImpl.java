/*
 * Implements ConfigApi by handing its one config call to an AboutService proxy that Retrofit
 * builds from BaseApplication.getRetrofit(). The endpoint's Observable reaches callers unchanged,
 * with no caching or mapping in between.
 */
package app.network.api;

import com.cyraren.comicmanhua.mvvm.model.bean.Config;
import com.melvitix.tools.bean.Bean;
import io.reactivex.Observable;
import app.net.callback.ConfigApi;
import app.network.BaseApplication;
import app.base.network.repository.BaseRepository;

public final class AboutApiImpl extends BaseRepository implements ConfigApi {

    public final AboutService aboutService;

    public AboutApiImpl() {
        aboutService = BaseApplication.getRetrofit().create(AboutService.class);
    }

    @Override
    public Observable<Bean<Config>> getConfig() {
        return aboutService.getConfig();
    }
}
