package app.net.callback;

import com.cyraren.comicmanhua.mvvm.model.bean.FinishTaskBean;
import com.cyraren.comicmanhua.mvvm.model.bean.SignIn;
import com.cyraren.comicmanhua.mvvm.model.bean.Task;
import com.cyraren.comicmanhua.mvvm.model.bean.message.MyInfo;
import com.melvitix.tools.bean.Bean;

import app.rx.ApiObservable;

/**
 * Most calls return a typed bean; removeFavorite, getDailyTasks and bindAccount return an untyped
 * one.
 */
public interface UserApi2 {
    ApiObservable<Bean<MyInfo>> getMyInfo();
    ApiObservable<Bean<Object>> removeFavorite(String isSignIn);
    /**
     * Returns the count as an Integer wrapped in a Bean.
     */
    ApiObservable<Bean<Integer>> getCount(String trim, String active);
    ApiObservable<Bean<Object>> getDailyTasks();
    ApiObservable<Bean<Task>> getTask();
    /**
     * getSignIn takes a type, while getSignInState takes nothing.
     */
    ApiObservable<Bean<SignIn>> getSignIn(String type);
    ApiObservable<Bean<SignIn>> getSignInState();
    ApiObservable<Bean<FinishTaskBean>> getFinishTaskState(String type);
    /**
     * Binds an account by platform and user id.
     */
    ApiObservable<Bean<Object>> bindAccount(String platform, String userId);
}
