/*
 * Implements UserApi by forwarding each call to an AccountApi proxy that the constructor builds
 * from BaseApplication.getRetrofit(). Nothing is transformed, cached or validated: arguments pass
 * straight through and the proxy's Observable is returned. Several methods call an AccountApi
 * method under a different name. When a request reaches an unexpected endpoint, the mapping below
 * is the place to check.
 */
package app.network.api;

import com.cyraren.comicmanhua.mvvm.model.bean.SafeInfo;
import com.cyraren.comicmanhua.mvvm.model.bean.UserInfo;
import com.melvitix.tools.bean.Bean;

import app.net.callback.UserApi;
import app.network.BaseApplication;
import app.base.network.repository.BaseRepository;
import io.reactivex.Observable;

public final class UserApiImpl extends BaseRepository implements UserApi {

    /**
     * The field is named userService but typed AccountApi, and every method below goes through it.
     */
    public final AccountApi userService;

    public UserApiImpl() {
        userService = BaseApplication.getRetrofit().create(AccountApi.class);
    }

    @Override
    public Observable<Bean<Object>> setPassword(String password) {
        return userService.setPassword(password);
    }

    @Override
    public Observable<Bean<UserInfo>> loginFast(String token) {
        return userService.loginFast(token);
    }

    @Override
    public Observable<Bean<Object>> bindAccount(String weixinId, String qqId) {
        // Both ids are forwarded as given, with no check here that either one is present.
        return userService.bindThirdLogin(weixinId, qqId);
    }

    @Override
    public Observable<Bean<Object>> unbindAccount(String type) {
        return userService.unbindThirdLogin(type);
    }

    @Override
    public Observable<Bean<SafeInfo>> getSafeInfo() {
        return userService.getSafeInfo();
    }

    @Override
    public Observable<Bean<String>> refreshToken(String token) {
        return userService.refreshToken(token);
    }

    @Override
    public Observable<Bean<Object>> updateProfile(String nickname, int gender,
                                             String sign) {
        return userService.editUserInfo(nickname, gender, sign);
    }

    @Override
    public Observable<Bean<Object>> forgetPassword(String mobile, String password,
                                        String verify) {
        return userService.forgetPassword(mobile, password, verify);
    }

    @Override
    public Observable<Bean<UserInfo>> loginSso(String weixinId, String qqId) {
        return userService.loginSso(weixinId, qqId);
    }

    @Override
    public Observable<Bean<Object>> bindMobile(String mobile, String password,
                                          String verify) {
        // bindMobile delegates to changeMobile with the same three arguments in the same order.
        return userService.changeMobile(mobile, password, verify);
    }

    @Override
    public Observable<Bean<UserInfo>> getCurrentUser() {
        // getCurrentUser is served by getReferralUser, not by a method named after the current
        // user.
        return userService.getReferralUser();
    }

    @Override
    public Observable<Bean<Object>> sendSmsCode(String mobile, int type) {
        return userService.sendSmsCode(mobile, type);
    }

    @Override
    public Observable<Bean<UserInfo>> loginWithSmsCode(String mobile, String verify) {
        return userService.loginSms(mobile, verify);
    }

    @Override
    public Observable<Bean<Object>> deleteAccount(String reason) {
        // deleteAccount is served by AccountApi.logout with the given reason. This differs from
        // MyService.logout, which takes no argument.
        return userService.logout(reason);
    }

    @Override
    public Observable<Bean<UserInfo>> loginWithPassword(String mobile, String password) {
        return userService.login(mobile, password);
    }

    @Override
    public Observable<Bean<Object>> resetPassword(String password, String verify) {
        // resetPassword maps to editPassword and, unlike forgetPassword, sends no mobile number.
        return userService.editPassword(password, verify);
    }
}
