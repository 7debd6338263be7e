/*
 * Same shape as UserCallback: a Bean-wrapped UserInfo or a Throwable.
 */
package app.net.callback;

import com.cyraren.comicmanhua.mvvm.model.bean.UserInfo;
import com.melvitix.tools.bean.Bean;

public interface UserInfoCallback {
    void onUserInfo(Bean<UserInfo> info);
    void onError(Throwable error);
}
