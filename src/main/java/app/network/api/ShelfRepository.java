/*
 * Implements ContentApi for the comic shelf by forwarding to a Retrofit-generated ShelfApi; the
 * interface method names differ from the endpoints they reach.
 */
package app.network.api;

import app.network.BaseApplication;
import app.base.network.repository.BaseRepository;
import app.net.callback.ContentApi;
import com.cyraren.comicmanhua.mvvm.model.bean.Page;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class ShelfRepository extends BaseRepository implements ContentApi {
    public final ShelfApi shelfApi;

    public ShelfRepository() {
        this.shelfApi = BaseApplication.getRetrofit().create(ShelfApi.class);
    }

    /**
     * Follows a work through comic/follow.
     */
    @Override
    public Observable<Bean<String>> getSecret(String workId) {
        Intrinsics.checkNotNullParameter(workId, "work_id");
        return shelfApi.follow(workId);
    }

    /**
     * Bulk unfollow through comic/batch_unfollow.
     */
    @Override
    public Observable<Bean<String>> getCode(String wordIds) {
        Intrinsics.checkNotNullParameter(wordIds, "word_ids");
        return shelfApi.batchUnfollow(wordIds);
    }

    /**
     * sort and genre are passed on by position as the page and limit fields.
     */
    @Override
    public Observable<Bean<Page>> getPageInfo(int sort, int genre) {
        return shelfApi.getMyComics(sort, genre);
    }

    /**
     * Unfollows a single work through comic/unfollow.
     */
    @Override
    public Observable<Bean<String>> getUrl(String workId) {
        Intrinsics.checkNotNullParameter(workId, "work_id");
        return shelfApi.unfollow(workId);
    }

}
