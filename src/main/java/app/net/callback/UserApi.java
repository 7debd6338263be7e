/*
 * Declares the account network calls, each an RxJava Observable of Bean. The sign-in calls and
 * getCurrentUser answer a UserInfo; the rest answer Bean<Object>, except getSafeInfo and
 * refreshToken.
 */
package app.net.callback;

import com.cyraren.comicmanhua.mvvm.model.bean.SafeInfo;
import com.cyraren.comicmanhua.mvvm.model.bean.UserInfo;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

/**
 * Sign-in, account and safety calls.
 */
public interface UserApi {
    Observable<Bean<Object>> setPassword(String password);

    /**
     * ThirdPartyLoginViewModelImpl signs in through this call and loginSso, saving the UserInfo
     * only on code 200.
     */
    Observable<Bean<UserInfo>> loginFast(String token);

    Observable<Bean<Object>> bindAccount(String weixinId, String qqId);

    Observable<Bean<Object>> unbindAccount(String type);

    Observable<Bean<SafeInfo>> getSafeInfo();

    /**
     * UserViewModelImpl hands this answer straight to its callback and stores nothing.
     */
    Observable<Bean<String>> refreshToken(String token);

    Observable<Bean<Object>> updateProfile(String nickname, int gender, String sign);

    Observable<Bean<Object>> forgetPassword(String mobile, String password, String verify);

    Observable<Bean<UserInfo>> loginSso(String weixinId, String qqId);

    Observable<Bean<Object>> bindMobile(String mobile, String password, String verify);

    /**
     * UserViewModelImpl keeps the stored tokens in place of the ones on this answer.
     */
    Observable<Bean<UserInfo>> getCurrentUser();

    Observable<Bean<Object>> sendSmsCode(String mobile, int type);

    Observable<Bean<UserInfo>> loginWithSmsCode(String mobile, String verify);

    Observable<Bean<Object>> deleteAccount(String reason);

    Observable<Bean<UserInfo>> loginWithPassword(String mobile, String password);

    Observable<Bean<Object>> resetPassword(String password, String verify);
}
