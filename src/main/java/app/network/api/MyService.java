package app.network.api;

import com.cyraren.comicmanhua.mvvm.model.bean.FinishTaskBean;
import com.cyraren.comicmanhua.mvvm.model.bean.SignIn;
import com.cyraren.comicmanhua.mvvm.model.bean.Task;
import com.cyraren.comicmanhua.mvvm.model.bean.message.MyInfo;
import com.melvitix.tools.bean.Bean;
import u1d21.u1ec4.u18c6;
import u1679.u158a.u1d21_2;
import u1679.u158a.u1f42;
import u1679.u158a.u1f41;

/**
 * Calls such as logout, getMyInfo and getTaskList take no arguments. The others take only Strings.
 */
public interface MyService {

    @u1d21_2("logout")
    u18c6<Bean<Object>> logout();

    @u1d21_2("my/home")
    u18c6<Bean<MyInfo>> getMyInfo();

    @u1d21_2("about/feedback")
    @u1f42
    u18c6<Bean<Object>> submitFeedback(@u1f41("content") String content,
                                       @u1f41("email") String email);

    @u1d21_2("task/list")
    u18c6<Bean<Task>> getTaskList();

    @u1d21_2("my/sign_detail")
    u18c6<Bean<SignIn>> getSignDetail();

    /**
     * welfare is a String here and in signIn, not a number.
     */
    @u1d21_2("task/addGold")
    @u1f42
    u18c6<Bean<Integer>> addGold(@u1f41("taskId") String taskId,
                                 @u1f41("welfare") String welfare);

    @u1d21_2("task/finishTask")
    @u1f42
    u18c6<Bean<FinishTaskBean>> finishTask(@u1f41("taskId") String taskId);

    /**
     * autoBuy is sent as a String, so callers choose how to encode the flag.
     */
    @u1d21_2("my/auto_buy")
    @u1f42
    u18c6<Bean<Object>> setAutoBuy(@u1f41("autoBuy") String autoBuy);

    @u1d21_2("my/sign")
    @u1f42
    u18c6<Bean<SignIn>> signIn(@u1f41("welfare") String welfare);
}
