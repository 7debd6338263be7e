/*
 * Retrofit service for the user's followed comics: follow, unfollow, bulk unfollow and a paged
 * list of followed works, each a form-encoded POST.
 */
package app.network.api;

import com.cyraren.comicmanhua.mvvm.model.bean.Page;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ShelfApi {

    @FormUrlEncoded
    @POST("comic/follow")
    Observable<Bean<String>> follow(@Field("work_id") String workId);


    /**
     * All ids for a bulk unfollow travel in one string field, "word_ids".
     */
    @FormUrlEncoded
    @POST("comic/batch_unfollow")
    Observable<Bean<String>> batchUnfollow(@Field("word_ids") String wordIds);

    @FormUrlEncoded
    @POST("comic/my_comic")
    Observable<Bean<Page>> getMyComics(@Field("page") int page, @Field("limit") int limit);

    @FormUrlEncoded
    @POST("comic/unfollow")
    Observable<Bean<String>> unfollow(@Field("work_id") String workId);
}
