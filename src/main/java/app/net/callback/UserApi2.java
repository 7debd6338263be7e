package app.net.callback;

import com.cyraren.comicmanhua.mvvm.model.bean.FinishTaskBean;
import com.cyraren.comicmanhua.mvvm.model.bean.SignIn;
import com.cyraren.comicmanhua.mvvm.model.bean.Task;
import com.cyraren.comicmanhua.mvvm.model.bean.message.MyInfo;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

/**
 * Most calls return a typed bean; setAutoBuy, logout and submitFeedback return an untyped
 * one.
 */
public interface UserApi2 {
    Observable<Bean<MyInfo>> getMyInfo();
    Observable<Bean<Object>> setAutoBuy(String autoBuy);
    /**
     * Returns the count as an Integer wrapped in a Bean.
     */
    Observable<Bean<Integer>> addGold(String taskId, String isDouble);
    Observable<Bean<Object>> logout();
    Observable<Bean<Task>> getTask();
    /**
     * signIn takes the double flag, while getSignInState takes nothing.
     */
    Observable<Bean<SignIn>> signIn(String isDouble);
    Observable<Bean<SignIn>> getSignInState();
    Observable<Bean<FinishTaskBean>> finishTask(String taskId);
    /**
     * Sends feedback: its content and the user's email.
     */
    Observable<Bean<Object>> submitFeedback(String content, String email);
}
