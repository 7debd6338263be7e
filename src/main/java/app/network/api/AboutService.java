package app.network.api;

import com.cyraren.comicmanhua.mvvm.model.bean.Config;
import com.melvitix.tools.bean.Bean;
import u1d21.u1ec4.u18c6;
import u1679.u158a.u1d21_2;

public interface AboutService {

    /**
     * The path names a specific config endpoint; changing it changes which config is fetched.
     */
    @u1d21_2("about/config_v3")
    u18c6<Bean<Config>> getConfig();
}
