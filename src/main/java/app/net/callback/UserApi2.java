package app.net.callback;

import com.cyraren.comicmanhua.mvvm.model.bean.FinishTaskBean;
import com.cyraren.comicmanhua.mvvm.model.bean.SignIn;
import com.cyraren.comicmanhua.mvvm.model.bean.Task;
import com.cyraren.comicmanhua.mvvm.model.bean.message.MyInfo;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

/**
 * Most calls return a typed bean; removeFavorite, logout and bindAccount return an untyped
 * one.
 */
public interface UserApi2 {
    Observable<Bean<MyInfo>> getMyInfo();
    Observable<Bean<Object>> removeFavorite(String isSignIn);
    /**
     * Returns the count as an Integer wrapped in a Bean.
     */
    Observable<Bean<Integer>> getCount(String trim, String active);
    Observable<Bean<Object>> logout();
    Observable<Bean<Task>> getTask();
    /**
     * getSignIn takes a type, while getSignInState takes nothing.
     */
    Observable<Bean<SignIn>> getSignIn(String type);
    Observable<Bean<SignIn>> getSignInState();
    Observable<Bean<FinishTaskBean>> getFinishTaskState(String type);
    /**
     * Binds an account by platform and user id.
     */
    Observable<Bean<Object>> bindAccount(String platform, String userId);
}
