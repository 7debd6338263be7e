/*
 * Describes the comic endpoints as Retrofit methods, each a POST whose relative path is resolved
 * against the Retrofit base URL. Methods marked FormUrlEncoded send their parameters as form
 * fields under the names given in each Field annotation, and the rest send no fields. Each reply
 * is deserialized into a Bean that carries the typed payload.
 */
package app.network.api;

import com.cyraren.comicmanhua.mvvm.model.bean.BannerInfo;
import com.cyraren.comicmanhua.mvvm.model.bean.Comic;
import com.cyraren.comicmanhua.mvvm.model.bean.Page;
import com.melvitix.tools.bean.Bean;
import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;

import java.util.List;

public interface ComicService {

    /**
     * Both chapter calls return their payload as a raw String, which the caller has to parse.
     */
    @POST("v/comic/chapter_detail")
    @FormUrlEncoded
    Observable<Bean<String>> getChapterDetail(@Field("work_id") String work_id,
                                         @Field("chapter_id") String chapter_id);

    @POST("v/comic/chapter_list")
    @FormUrlEncoded
    Observable<Bean<String>> getChapterList(@Field("work_id") String work_id);

    @POST("comic/detail")
    @FormUrlEncoded
    Observable<Bean<Comic>> getComicDetail(@Field("work_id") String work_id);

    @POST("search_recommend")
    Observable<Bean<List<BannerInfo>>> getSearchRecommend();

    @POST("comic/chapter_buy")
    @FormUrlEncoded
    Observable<Bean<Object>> buyChapter(@Field("work_id") String work_id, @Field("chapter_id") String chapter_id);

    @POST("comic/like")
    Observable<Bean<List<Comic>>> getLikedComics();

    /**
     * type is sent as a decimal form field; for example, 2 goes out as type=2.
     */
    @POST("watch_ad_unlock_chapter")
    @FormUrlEncoded
    Observable<Bean<Integer>> watchAdUnlockChapter(@Field("chapter_id") String chapter_id,
                                              @Field("type") int type);

    @POST("search")
    @FormUrlEncoded
    Observable<Bean<Page>> searchComics(@Field("value") String value, @Field("page") int page,
                                   @Field("limit") int limit);

}
