/*
 * Declares the message endpoints. Two paged listings share the MessageList wrapper, parameterized
 * by message kind, and a clear call is keyed by message id.
 */
package app.network.api;

import com.cyraren.comicmanhua.mvvm.model.bean.message.InteractMessage;
import com.cyraren.comicmanhua.mvvm.model.bean.message.MessageList;
import com.cyraren.comicmanhua.mvvm.model.bean.message.SystemMessage;
import com.melvitix.tools.bean.Bean;
import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;

public interface MessageService {

    @POST("message/system_list")
    @FormUrlEncoded
    Observable<Bean<MessageList<SystemMessage>>> getSystemMessages(@Field("page") int page,
                                                              @Field("limit") int limit);

    /**
     * messageId is sent as a String form field, and the reply's payload is typed only as Object.
     */
    @POST("message/clear")
    @FormUrlEncoded
    Observable<Bean<Object>> clearMessage(@Field("messageId") String messageId);

    @POST("message/interact_list")
    @FormUrlEncoded
    Observable<Bean<MessageList<InteractMessage>>> getInteractMessages(@Field("page") int page,
                                                                  @Field("limit") int limit);
}
