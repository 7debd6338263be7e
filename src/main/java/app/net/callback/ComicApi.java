/*
 * Declares the comic network calls as RxJava Observables of Bean. LikeViewModel and
 * SearchViewModel reach getLikedComics, getSearchRecommend and searchComics through ComicApiImpl.
 */
package app.net.callback;

import com.cyraren.comicmanhua.mvvm.model.bean.BannerInfo;
import com.cyraren.comicmanhua.mvvm.model.bean.Comic;
import com.cyraren.comicmanhua.mvvm.model.bean.Page;
import com.melvitix.tools.bean.Bean;

import java.util.List;

import io.reactivex.Observable;

/**
 * Comic, chapter and search calls.
 */
public interface ComicApi {
    /**
     * Chapter detail and chapter list come back as raw String payloads, which the caller must
     * decode and parse.
     */
    Observable<Bean<String>> getChapterDetail(String workId, String chapterId);

    Observable<Bean<String>> getChapterList(String workId);

    Observable<Bean<Comic>> getComicDetail(String workId);

    Observable<Bean<List<BannerInfo>>> getSearchRecommend();

    Observable<Bean<List<Comic>>> getLikedComics();

    Observable<Bean<Integer>> watchAdUnlockChapter(String chapterId, int type);

    Observable<Bean<Page>> searchComics(String value, int page, int limit);
}
