/*
 * Implements UserApi2 by forwarding to a Retrofit-generated MyService: sign-in state and sign-in,
 * tasks and gold rewards, auto-buy, feedback, profile info and logout. String arguments are
 * null-checked before delegation, and responses pass through unchanged.
 */
package app.network.api;

import app.network.BaseApplication;
import app.base.network.repository.BaseRepository;
import app.net.callback.UserApi2;
import com.cyraren.comicmanhua.mvvm.model.bean.FinishTaskBean;
import com.cyraren.comicmanhua.mvvm.model.bean.SignIn;
import com.cyraren.comicmanhua.mvvm.model.bean.Task;
import com.cyraren.comicmanhua.mvvm.model.bean.message.MyInfo;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class MyRepository extends BaseRepository implements UserApi2 {
    /**
     * Created from the shared Retrofit in the constructor.
     */
    public final MyService myApi;
    public MyRepository() {
        this.myApi = BaseApplication.getRetrofit().create(MyService.class);
    }

    /**
     * Reads state through getSignDetail; signIn below returns the same SignIn bean type.
     */
    @Override
    public Observable<Bean<SignIn>> getSignInState() {
        return myApi.getSignDetail();
    }

    @Override
    public Observable<Bean<Object>> setAutoBuy(String autoBuy) {
        // The label "auto_buy" appears only in the exception message raised for a null argument.
        Intrinsics.checkNotNullParameter(autoBuy, "auto_buy");
        return myApi.setAutoBuy(autoBuy);
    }

    @Override
    public Observable<Bean<FinishTaskBean>> finishTask(String taskId) {
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        return myApi.finishTask(taskId);
    }

    /**
     * Takes no arguments here, unlike AccountApi.logout, which sends a reason.
     */
    @Override
    public Observable<Bean<Object>> logout() {
        return myApi.logout();
    }

    /**
     * The Task bean comes from the service's getTaskList call.
     */
    @Override
    public Observable<Bean<Task>> getTask() {
        return myApi.getTaskList();
    }

    @Override
    public Observable<Bean<MyInfo>> getMyInfo() {
        return myApi.getMyInfo();
    }

    @Override
    public Observable<Bean<Object>> submitFeedback(String content, String email) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(email, "email");
        return myApi.submitFeedback(content, email);
    }

    /**
     * isDouble is a String, not a boolean; it is checked and forwarded exactly as given.
     */
    @Override
    public Observable<Bean<Integer>> addGold(String taskId, String isDouble) {
        Intrinsics.checkNotNullParameter(taskId,"task_id");
        Intrinsics.checkNotNullParameter(isDouble, "isDouble");
        return myApi.addGold(taskId,isDouble);
    }

    @Override
    public Observable<Bean<SignIn>> signIn(String isDouble) {
        // Same isDouble string form as addGold.
        Intrinsics.checkNotNullParameter(isDouble, "isDouble");
        return myApi.signIn(isDouble);
    }
}
