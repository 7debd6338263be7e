/*
 * Retrofit service for payment: product lists, order creation, paying an order, order status and
 * the order desk lookup. Methods with arguments are form-encoded POSTs; getOrderStatus takes none,
 * so it is a plain POST with no body fields.
 */
package app.network.api;

import com.cyraren.comicmanhua.mvvm.model.bean.H5Pay;
import com.cyraren.comicmanhua.mvvm.model.bean.PayItem;
import com.cyraren.comicmanhua.mvvm.model.bean.PayResult;
import com.melvitix.tools.bean.Bean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PayApi {

    @FormUrlEncoded
    @POST("order/desk")
    Observable<Bean<String>> getOrderDesk(@Field("str") String orderStr);

    @POST("pay/orderStatus")
    Observable<Bean<PayResult>> getOrderStatus();

    /**
     * type is an int and goes out as decimal text, and a null comicId is left out of the form.
     */
    @FormUrlEncoded
    @POST("pay/getOrder")
    Observable<Bean<H5Pay>> getPayOrder(
            @Field("type") int type, @Field("id") String id,
            @Field("comic_id") String comicId);

    @FormUrlEncoded
    @POST("order/pay")
    Observable<Bean<String>> payOrder(
            @Field("type") int type,
            @Field("comic_id") String comicId,
            @Field("pay_type") int payType,
            @Field("id") String id
    );

    @FormUrlEncoded
    @POST("pay/list")
    Observable<Bean<List<PayItem>>> getPayList(@Field("type") int type);
}
