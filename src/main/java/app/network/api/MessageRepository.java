/*
 * Lists system messages and interaction messages and deletes a message, delegating each call
 * unchanged to a Retrofit-generated MessageService. Nothing is validated or transformed here.
 */
package app.network.api;

import app.network.BaseApplication;
import app.base.network.repository.BaseRepository;
import app.net.callback.MessageApi;
import com.cyraren.comicmanhua.mvvm.model.bean.message.InteractMessage;
import com.cyraren.comicmanhua.mvvm.model.bean.message.MessageList;
import com.cyraren.comicmanhua.mvvm.model.bean.message.SystemMessage;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

public final class MessageRepository extends BaseRepository implements MessageApi {
    public final MessageService messageApi;
    public MessageRepository() {
        // Built from the shared Retrofit on construction; each Retrofit.create call yields a
        // separate service instance.
        this.messageApi = BaseApplication.getRetrofit().create(MessageService.class);
    }

    @Override
    public Observable<Bean<MessageList<SystemMessage>>> getSystemMessages(int page, int limit) {
        return messageApi.getSystemMessages(page, limit);
    }

    @Override
    public Observable<Bean<Object>> deleteMessage(String messageId) {
        // Deletion goes through the service's clearMessage call.
        return messageApi.clearMessage(messageId);
    }

    @Override
    public Observable<Bean<MessageList<InteractMessage>>> getInteractMessages(int page, int limit) {
        return messageApi.getInteractMessages(page, limit);
    }
}
