/*
 * Declares list queries as RxJava Observables of Bean wrappers: paged Page results, the Category
 * list, BannerInfo lists and Recommend entries.
 */
package app.net.callback;

import com.cyraren.comicmanhua.mvvm.model.bean.BannerInfo;
import com.cyraren.comicmanhua.mvvm.model.bean.Category;
import com.cyraren.comicmanhua.mvvm.model.bean.Page;
import com.cyraren.comicmanhua.mvvm.model.bean.Recommend;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

public interface HomeApi {
    /**
     * Takes every filter as an int, including isV and order, unlike getBanners, whose type is a
     * String.
     */
    Observable<Bean<Page>> getPageList(int categoryId, int isV , int level, int page, int size, int order);

    Observable<Bean<java.util.List<Category>>> getCategories();

    Observable<Bean<Page>> getPage(int level, int pageNumber);

    Observable<Bean<java.util.List<BannerInfo>>> getBanners(String type, int categoryId, int isV);

    Observable<Bean<java.util.List<Recommend>>> getRecommends(int count);

    Observable<Bean<java.util.List<BannerInfo>>> getBannersByPosition(int position);
}
