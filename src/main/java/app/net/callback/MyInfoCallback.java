/*
 * Receives the Bean-wrapped MyInfo, or a Throwable on error.
 */
package app.net.callback;

import com.cyraren.comicmanhua.mvvm.model.bean.message.MyInfo;
import com.melvitix.tools.bean.Bean;

public interface MyInfoCallback {
    void onMyInfo(Bean<MyInfo> info);
    void onError(Throwable error);
}
