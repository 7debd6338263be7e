/*
 * Declares the one Retrofit endpoint that fetches the Config payload, wrapped in Bean, as a POST
 * with no form body.
 */
package app.network.api;

import com.cyraren.comicmanhua.mvvm.model.bean.Config;
import com.melvitix.tools.bean.Bean;
import io.reactivex.Observable;
import retrofit2.http.POST;

public interface AboutService {

    @POST("about/config_v3")
    Observable<Bean<Config>> getConfig();
}
