package app.network.api;

import com.cyraren.comicmanhua.mvvm.model.bean.BannerInfo;
import com.cyraren.comicmanhua.mvvm.model.bean.Category;
import com.cyraren.comicmanhua.mvvm.model.bean.Page;
import com.cyraren.comicmanhua.mvvm.model.bean.Recommend;
import com.melvitix.tools.bean.Bean;
import u1d21.u1ec4.u18c6;
import u1679.u158a.u1d21_2;
import u1679.u158a.u1f42;
import u1679.u158a.u1f41;

import java.util.List;

/**
 * The paging endpoints all end in a page and limit pair, always passed last.
 */
public interface HomeService {

    /**
     * The six ints are easy to misorder: Java checks only their types, and all of them are int.
     */
    @u1d21_2("comic/category_detail")
    @u1f42
    u18c6<Bean<Page>> getCategoryDetail(@u1f41("id") int id, @u1f41("free") int free,
                                        @u1f41("status") int status, @u1f41("hot") int hot,
                                        @u1f41("page") int page, @u1f41("limit") int limit);

    /**
     * This method and getCategories in HomeApiImpl are the only calls here that take no arguments.
     */
    @u1d21_2("comic/category")
    u18c6<Bean<List<Category>>> getCategories();

    @u1d21_2("free/book")
    @u1f42
    u18c6<Bean<Page>> getFreeBooks(@u1f41("page") int page, @u1f41("limit") int limit);

    /**
     * id is a String here, while getCategoryDetail takes an int id.
     */
    @u1d21_2("home/recommend_list")
    @u1f42
    u18c6<Bean<List<BannerInfo>>> getRecommendList(@u1f41("id") String id, @u1f41("page") int page, @u1f41("limit") int limit);

    @u1d21_2("home/recommend")
    @u1f42
    u18c6<Bean<List<Recommend>>> getRecommend(@u1f41("plat") int plat);

    @u1d21_2("home/banner")
    @u1f42
    u18c6<Bean<List<BannerInfo>>> getBanners(@u1f41("plat") int plat);
}
