/*
 * Declares the endpoints under the my, task, about/feedback and logout paths: summary info,
 * feedback, the task list and its rewards, sign-in, and the auto-buy setting. Calls with no
 * parameters post without form fields. The rest send their String arguments as named form fields.
 */
package app.network.api;

import com.cyraren.comicmanhua.mvvm.model.bean.FinishTaskBean;
import com.cyraren.comicmanhua.mvvm.model.bean.SignIn;
import com.cyraren.comicmanhua.mvvm.model.bean.Task;
import com.cyraren.comicmanhua.mvvm.model.bean.message.MyInfo;
import com.melvitix.tools.bean.Bean;
import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;

public interface MyService {

    @POST("logout")
    Observable<Bean<Object>> logout();

    @POST("my/home")
    Observable<Bean<MyInfo>> getMyInfo();

    @POST("about/feedback")
    @FormUrlEncoded
    Observable<Bean<Object>> submitFeedback(@Field("content") String content,
                                       @Field("email") String email);

    @POST("task/list")
    Observable<Bean<Task>> getTaskList();

    @POST("my/sign_detail")
    Observable<Bean<SignIn>> getSignDetail();

    /**
     * Both taskId and welfare are Strings, so the caller must convert any numeric value to text
     * before this call.
     */
    @POST("task/addGold")
    @FormUrlEncoded
    Observable<Bean<Integer>> addGold(@Field("taskId") String taskId,
                                 @Field("welfare") String welfare);

    @POST("task/finishTask")
    @FormUrlEncoded
    Observable<Bean<FinishTaskBean>> finishTask(@Field("taskId") String taskId);

    @POST("my/auto_buy")
    @FormUrlEncoded
    Observable<Bean<Object>> setAutoBuy(@Field("autoBuy") String autoBuy);

    /**
     * signIn and getSignDetail both deserialize into SignIn, so one model covers both replies.
     */
    @POST("my/sign")
    @FormUrlEncoded
    Observable<Bean<SignIn>> signIn(@Field("welfare") String welfare);
}
