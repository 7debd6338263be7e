/*
 * Implements HomeApi by delegating to a HomeService proxy that the constructor builds from
 * BaseApplication.getRetrofit(). The interface names differ from the endpoint names, so this
 * mapping matters when tracing a call to its request. getPageList calls the category-detail
 * endpoint, getPage the free-book listing, getBanners the recommend-list endpoint, and
 * getBannersByPosition the banner endpoint.
 */
package app.network.api;

import app.net.callback.HomeApi;
import app.network.BaseApplication;
import app.base.network.repository.BaseRepository;
import com.cyraren.comicmanhua.mvvm.model.bean.BannerInfo;
import com.cyraren.comicmanhua.mvvm.model.bean.Category;
import com.cyraren.comicmanhua.mvvm.model.bean.Page;
import com.cyraren.comicmanhua.mvvm.model.bean.Recommend;
import com.melvitix.tools.bean.Bean;
import io.reactivex.Observable;

import java.util.List;

public final class HomeApiImpl extends BaseRepository implements HomeApi {

    public final HomeService homeService;

    public HomeApiImpl() {
        homeService = BaseApplication.getRetrofit().create(HomeService.class);
    }

    @Override
    public Observable<Bean<Page>> getPageList(int id, int free, int status, int hot, int page, int limit) {
        // The six filters pass through in declaration order. Because every one is an int,
        // reordering them would compile but send values under the wrong form field names.
        return homeService.getCategoryDetail(id, free, status, hot, page, limit);
    }

    @Override
    public Observable<Bean<List<Category>>> getCategories() {
        return homeService.getCategories();
    }

    @Override
    public Observable<Bean<Page>> getPage(int page, int limit) {
        return homeService.getFreeBooks(page, limit);
    }

    @Override
    public Observable<Bean<List<BannerInfo>>> getBanners(String id, int page, int limit) {
        return homeService.getRecommendList(id, page, limit);
    }

    @Override
    public Observable<Bean<List<Recommend>>> getRecommends(int plat) {
        return homeService.getRecommend(plat);
    }

    @Override
    public Observable<Bean<List<BannerInfo>>> getBannersByPosition(int plat) {
        return homeService.getBanners(plat);
    }

}
