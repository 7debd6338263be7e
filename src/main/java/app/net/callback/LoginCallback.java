/*
 * Delivers a Bean-wrapped UserInfo or token string, or a Throwable on error.
 */
package app.net.callback;

import com.cyraren.comicmanhua.mvvm.model.bean.UserInfo;
import com.melvitix.tools.bean.Bean;

public interface LoginCallback {
    void onUserInfo2(Bean<UserInfo> info);
    void onToken(Bean<String> token);
    void onError(Throwable error);
}
