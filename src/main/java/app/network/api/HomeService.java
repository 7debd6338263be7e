/*
 * Declares the home-screen endpoints for Retrofit, each returning an RxJava Observable of a
 * Bean-wrapped result. The paged calls take page and limit as form fields, and the plat-keyed
 * calls send a single form field.
 */
package app.network.api;

import com.cyraren.comicmanhua.mvvm.model.bean.BannerInfo;
import com.cyraren.comicmanhua.mvvm.model.bean.Category;
import com.cyraren.comicmanhua.mvvm.model.bean.Page;
import com.cyraren.comicmanhua.mvvm.model.bean.Recommend;
import com.melvitix.tools.bean.Bean;
import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;

import java.util.List;

public interface HomeService {

    /**
     * All six form fields are always sent, because an int parameter cannot be left out, so callers
     * must supply a value for each filter even when they don't need it.
     */
    @POST("comic/category_detail")
    @FormUrlEncoded
    Observable<Bean<Page>> getCategoryDetail(@Field("id") int id, @Field("free") int free,
                                        @Field("status") int status, @Field("hot") int hot,
                                        @Field("page") int page, @Field("limit") int limit);

    /**
     * Takes no arguments, so it is declared without FormUrlEncoded and posts no fields.
     */
    @POST("comic/category")
    Observable<Bean<List<Category>>> getCategories();

    @POST("free/book")
    @FormUrlEncoded
    Observable<Bean<Page>> getFreeBooks(@Field("page") int page, @Field("limit") int limit);

    @POST("home/recommend_list")
    @FormUrlEncoded
    Observable<Bean<List<BannerInfo>>> getRecommendList(@Field("id") String id, @Field("page") int page, @Field("limit") int limit);

    @POST("home/recommend")
    @FormUrlEncoded
    Observable<Bean<List<Recommend>>> getRecommend(@Field("plat") int plat);

    @POST("home/banner")
    @FormUrlEncoded
    Observable<Bean<List<BannerInfo>>> getBanners(@Field("plat") int plat);
}
