/*
 * Receives the payment types PayModel emits: the PayItem list, string beans for the URL and order
 * id, a PayResult, an H5Pay order, or a Throwable.
 */
package app.net.callback;

import com.cyraren.comicmanhua.mvvm.model.bean.H5Pay;
import com.cyraren.comicmanhua.mvvm.model.bean.PayItem;
import com.cyraren.comicmanhua.mvvm.model.bean.PayResult;
import com.melvitix.tools.bean.Bean;

import java.util.List;

public interface PayCallback {
    void onPayItems(Bean<List<PayItem>> response);
    void onPayUrl(Bean<String> response);
    void onPayResult(Bean<PayResult> response);
    void onPayOrder(Bean<String> orderId);
    void onH5Pay(Bean<H5Pay> h5Pay);
    void onError(Throwable error);
}
