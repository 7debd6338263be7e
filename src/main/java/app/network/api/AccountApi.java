/*
 * Declares the account endpoints as a Retrofit service: each method maps to a POST on a path
 * relative to the Retrofit base URL, and its arguments become form fields of the request body.
 * Every call returns an RxJava Observable of the server's Bean wrapper, and nothing is sent until
 * it is subscribed. The login calls and getReferralUser yield a UserInfo, getSafeInfo a SafeInfo,
 * refreshToken a bare String, and the rest Bean<Object>. Implementations are generated at runtime
 * by Retrofit.create, as the repositories do.
 */
package app.network.api;

import com.cyraren.comicmanhua.mvvm.model.bean.SafeInfo;
import com.cyraren.comicmanhua.mvvm.model.bean.UserInfo;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 账户 API
 */
public interface AccountApi {

    @FormUrlEncoded
    @POST("my/set_password")
    Observable<Bean<Object>> setPassword(
            @Field("password") String password
    );

    @FormUrlEncoded
    @POST("login_fast")
    Observable<Bean<UserInfo>> loginFast(
            @Field("token") String token
    );

    /**
     * Retrofit ignores null field values, so passing null for one id leaves that field out of the
     * body.
     */
    @FormUrlEncoded
    @POST("my/bind_third_login")
    Observable<Bean<Object>> bindThirdLogin(
            @Field("weixin_id") String weixinId,
            @Field("qq_id") String qqId
    );

    @FormUrlEncoded
    @POST("my/unbind")
    Observable<Bean<Object>> unbindThirdLogin(
            @Field("type") String type
    );

    @POST("my/safe")
    Observable<Bean<SafeInfo>> getSafeInfo();

    @FormUrlEncoded
    @POST("refresh_token")
    Observable<Bean<String>> refreshToken(
            @Field("token") String token
    );

    /**
     * sex is an int and goes out as its decimal text, so 1 is sent as "1".
     */
    @FormUrlEncoded
    @POST("my/edit_info")
    Observable<Bean<Object>> editUserInfo(
            @Field("nickname") String nickname,
            @Field("sex") int sex,
            @Field("sign") String sign
    );

    @FormUrlEncoded
    @POST("forget_password")
    Observable<Bean<Object>> forgetPassword(
            @Field("mobile") String mobile,
            @Field("password") String password,
            @Field("verify") String verify
    );

    @FormUrlEncoded
    @POST("login_sso")
    Observable<Bean<UserInfo>> loginSso(
            @Field("weixin_id") String weixinId,
            @Field("qq_id") String qqId
    );

    @FormUrlEncoded
    @POST("my/replay_mobile")
    Observable<Bean<Object>> changeMobile(
            @Field("mobile") String mobile,
            @Field("password") String password,
            @Field("verify") String verify
    );

    @POST("my/ref_user")
    Observable<Bean<UserInfo>> getReferralUser();

    @FormUrlEncoded
    @POST("sms_code")
    Observable<Bean<Object>> sendSmsCode(
            @Field("mobile") String mobile,
            @Field("type") int type
    );

    @FormUrlEncoded
    @POST("login_sms")
    Observable<Bean<UserInfo>> loginSms(
            @Field("mobile") String mobile,
            @Field("verify") String verify
    );

    @FormUrlEncoded
    @POST("my/logout")
    Observable<Bean<Object>> logout(
            @Field("reason") String reason
    );

    @FormUrlEncoded
    @POST("login")
    Observable<Bean<UserInfo>> login(
            @Field("mobile") String mobile,
            @Field("password") String password
    );

    @FormUrlEncoded
    @POST("my/edit_password")
    Observable<Bean<Object>> editPassword(
            @Field("password") String password,
            @Field("verify") String verify
    );
}
