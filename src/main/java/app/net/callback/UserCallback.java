/*
 * Receives a Bean-wrapped UserInfo, or a Throwable on error.
 */
package app.net.callback;

import com.cyraren.comicmanhua.mvvm.model.bean.UserInfo;
import com.melvitix.tools.bean.Bean;

public interface UserCallback {
    void onUserInfo(Bean<UserInfo> response);
    void onError(Throwable error);
}
