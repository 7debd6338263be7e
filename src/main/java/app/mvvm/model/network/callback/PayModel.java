/*
 * Declares payment requests as RxJava Observables, each emitting a Bean wrapper holding a list of
 * PayItem entries, an H5Pay order, a PayResult, or a plain string.
 */
package app.mvvm.model.network.callback;

import com.cyraren.comicmanhua.mvvm.model.bean.H5Pay;
import com.cyraren.comicmanhua.mvvm.model.bean.PayItem;
import com.cyraren.comicmanhua.mvvm.model.bean.PayResult;
import com.melvitix.tools.bean.Bean;

import java.util.List;
import io.reactivex.Observable;

public interface PayModel {
    Observable<Bean<List<PayItem>>> getPayList(int level);
    Observable<Bean<H5Pay>> createOrder(int amount, String isV, String type);
    Observable<Bean<String>> payWithCoupon(int level, String amount, int name, String message);
    Observable<Bean<PayResult>> getPayResult();
    Observable<Bean<String>> getPayUrl(String trim);
}
