/*
 * Retrofit service with one form-encoded POST to "ad", returning the Bean-wrapped list of ads for
 * the given id.
 */
package app.network.api;

import com.cyraren.comicmanhua.mvvm.model.bean.AD;
import com.melvitix.tools.bean.Bean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AdApi {
    @FormUrlEncoded
    @POST("ad")
    Observable<Bean<List<AD>>> getAds(@Field("id") String id);
}
