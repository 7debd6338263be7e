package app.network.api;

import com.cyraren.comicmanhua.mvvm.model.bean.Config;
import com.melvitix.tools.bean.Bean;
import u1d21.u1ec4.u18c6;
import app.net.callback.ConfigApi;
import app.network.BaseApplication;
import app.network.base.BaseRepository;

/**
 * Pass-through repository. The config call takes no arguments and returns the result unchanged.
 */
public final class AboutApiImpl extends BaseRepository implements ConfigApi {

    public final AboutService aboutService;

    public AboutApiImpl() {
        // Built once per instance; reuse the instance.
        aboutService = BaseApplication.getRetrofit().create(AboutService.class);
    }

    @Override
    public u18c6<Bean<Config>> getConfig() {
        return aboutService.getConfig();
    }
}
