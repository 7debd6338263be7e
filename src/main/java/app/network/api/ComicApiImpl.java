/*
 * Implements ComicApi as a pass-through over a ComicService proxy that the constructor builds from
 * BaseApplication.getRetrofit(). Each method forwards its arguments in the same order and returns
 * the service's Observable as is. Threading, error handling and unwrapping of Bean are therefore
 * left to whoever subscribes.
 */
package app.network.api;

import app.net.callback.ComicApi;
import app.network.BaseApplication;
import app.base.network.repository.BaseRepository;
import com.cyraren.comicmanhua.mvvm.model.bean.BannerInfo;
import com.cyraren.comicmanhua.mvvm.model.bean.Comic;
import com.cyraren.comicmanhua.mvvm.model.bean.Page;
import com.melvitix.tools.bean.Bean;
import io.reactivex.Observable;

import java.util.List;

public final class ComicApiImpl extends BaseRepository implements ComicApi {

    public final ComicService comicService;

    public ComicApiImpl() {
        // The proxy is created once per instance, so each ComicApiImpl holds its own ComicService,
        // built from whatever Retrofit getRetrofit returns at construction time.
        comicService = BaseApplication.getRetrofit().create(ComicService.class);
    }

    @Override
    public Observable<Bean<String>> getChapterDetail(String work_id, String chapter_id) {
        return comicService.getChapterDetail(work_id, chapter_id);
    }

    @Override
    public Observable<Bean<String>> getChapterList(String work_id) {
        return comicService.getChapterList(work_id);
    }

    @Override
    public Observable<Bean<Comic>> getComicDetail(String work_id) {
        return comicService.getComicDetail(work_id);
    }

    @Override
    public Observable<Bean<List<BannerInfo>>> getSearchRecommend() {
        return comicService.getSearchRecommend();
    }

    @Override
    public Observable<Bean<List<Comic>>> getLikedComics() {
        return comicService.getLikedComics();
    }

    @Override
    public Observable<Bean<Integer>> watchAdUnlockChapter(String chapter_id, int type) {
        return comicService.watchAdUnlockChapter(chapter_id, type);
    }

    @Override
    public Observable<Bean<Page>> searchComics(String value, int page, int limit) {
        // No bounds are checked here, so a zero or negative page or limit is sent exactly as
        // given.
        return comicService.searchComics(value, page, limit);
    }
}
