/*
 * Implements PayModel by forwarding each call to a Retrofit-generated PayApi, with null checks on
 * the required strings.
 */
package app.network.api;

import app.network.BaseApplication;
import app.base.network.repository.BaseRepository;
import app.mvvm.model.network.callback.PayModel;
import com.cyraren.comicmanhua.mvvm.model.bean.H5Pay;
import com.cyraren.comicmanhua.mvvm.model.bean.PayItem;
import com.cyraren.comicmanhua.mvvm.model.bean.PayResult;
import com.melvitix.tools.bean.Bean;

import java.util.List;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class PayRepository extends BaseRepository implements PayModel {
    /**
     * Created per repository from the shared Retrofit.
     */
    public final PayApi payApi;
    public PayRepository() {
        this.payApi = BaseApplication.getRetrofit().create(PayApi.class);
    }

    /**
     * Maps to the order/desk endpoint, sending str as the "str" field.
     */
    @Override
    public Observable<Bean<String>> getPayUrl(String str) {
        Intrinsics.checkNotNullParameter(str,"str");
        return payApi.getOrderDesk(str);
    }

    /**
     * Takes no order reference, and the status call sends no fields.
     */
    @Override
    public Observable<Bean<PayResult>> getPayResult() {
        return payApi.getOrderStatus();
    }

    /**
     * Only id is null-checked, so a null comicId is dropped from the request body.
     */
    @Override
    public Observable<Bean<H5Pay>> createOrder(int type, String id, String comicId) {
        Intrinsics.checkNotNullParameter(id, "id");
        return payApi.getPayOrder(type,id,comicId);
    }

    /**
     * Arguments keep their positions, so id fills comic_id and commodityId fills the id field.
     */
    @Override
    public Observable<Bean<String>> payWithCoupon(int type, String id, int payType, String commodityId) {
        Intrinsics.checkNotNullParameter(commodityId, "commodityId");
        return payApi.payOrder(type,id,payType,commodityId);
    }

    @Override
    public Observable<Bean<List<PayItem>>> getPayList(int type) {
        return payApi.getPayList(type);
    }
}
