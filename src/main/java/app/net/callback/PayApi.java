package app.net.callback;

import com.cyraren.comicmanhua.mvvm.model.bean.H5Pay;
import com.cyraren.comicmanhua.mvvm.model.bean.PayItem;
import com.cyraren.comicmanhua.mvvm.model.bean.PayResult;
import com.melvitix.tools.bean.Bean;

import java.util.List;
import app.rx.ApiObservable;

/**
 * createOrder returns H5Pay, payWithCoupon returns a String, and getPayResult takes no order
 * argument.
 */
public interface PayApi {
    ApiObservable<Bean<List<PayItem>>> getPayItems(int level);
    /**
     * The amount is an int here, while payWithCoupon takes it as a String.
     */
    ApiObservable<Bean<H5Pay>> createOrder(int amount, String isV, String type);
    ApiObservable<Bean<String>> payWithCoupon(int level, String amount, int name, String message);
    ApiObservable<Bean<PayResult>> getPayResult();
    /**
     * Receives an already trimmed String and returns the pay url.
     */
    ApiObservable<Bean<String>> getPayUrl(String trim);
}
