/*
 * Fetches paged system and interact messages, each as a Bean-wrapped MessageList, and deletes
 * messages by an ids string with an untyped Bean reply.
 */
package app.net.callback;

import com.cyraren.comicmanhua.mvvm.model.bean.message.InteractMessage;
import com.cyraren.comicmanhua.mvvm.model.bean.message.MessageList;
import com.cyraren.comicmanhua.mvvm.model.bean.message.SystemMessage;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

public interface MessageApi {
    Observable<Bean<MessageList<SystemMessage>>> getSystemMessages(int page, int size);
    Observable<Bean<MessageList<InteractMessage>>> getInteractMessages(int page, int size);
    Observable<Bean<Object>> deleteMessage(String ids);
}
