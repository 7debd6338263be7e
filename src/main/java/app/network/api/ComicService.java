package app.network.api;

import com.cyraren.comicmanhua.mvvm.model.bean.BannerInfo;
import com.cyraren.comicmanhua.mvvm.model.bean.Comic;
import com.cyraren.comicmanhua.mvvm.model.bean.Page;
import com.melvitix.tools.bean.Bean;
import u1d21.u1ec4.u18c6;
import u1679.u158a.u1d21_2;
import u1679.u158a.u1f42;
import u1679.u158a.u1f41;

import java.util.List;

/**
 * Both chapter calls return Bean<String> rather than a typed model, so any parsing happens in the
 * caller.
 */
public interface ComicService {

    @u1d21_2("v/comic/chapter_detail")
    @u1f42
    u18c6<Bean<String>> getChapterDetail(@u1f41("work_id") String work_id,
                                         @u1f41("chapter_id") String chapter_id);

    @u1d21_2("v/comic/chapter_list")
    @u1f42
    u18c6<Bean<String>> getChapterList(@u1f41("work_id") String work_id);

    @u1d21_2("comic/detail")
    @u1f42
    u18c6<Bean<Comic>> getComicDetail(@u1f41("work_id") String work_id);

    @u1d21_2("search_recommend")
    u18c6<Bean<List<BannerInfo>>> getSearchRecommend();

    /**
     * buyChapter is declared here but ComicApiImpl does not forward it.
     */
    @u1d21_2("comic/chapter_buy")
    @u1f42
    u18c6<Bean<Object>> buyChapter(@u1f41("work_id") String work_id, @u1f41("chapter_id") String chapter_id);

    @u1d21_2("comic/like")
    u18c6<Bean<List<Comic>>> getLikedComics();

    /**
     * The Integer result is passed back without interpretation.
     */
    @u1d21_2("watch_ad_unlock_chapter")
    @u1f42
    u18c6<Bean<Integer>> watchAdUnlockChapter(@u1f41("chapter_id") String chapter_id,
                                              @u1f41("type") int type);

    @u1d21_2("search")
    @u1f42
    u18c6<Bean<Page>> searchComics(@u1f41("value") String value, @u1f41("page") int page,
                                   @u1f41("limit") int limit);

}
