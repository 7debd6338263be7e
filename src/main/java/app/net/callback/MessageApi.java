package app.net.callback;

import com.cyraren.comicmanhua.mvvm.model.bean.message.InteractMessage;
import com.cyraren.comicmanhua.mvvm.model.bean.message.MessageList;
import com.cyraren.comicmanhua.mvvm.model.bean.message.SystemMessage;
import com.melvitix.tools.bean.Bean;

import app.rx.ApiObservable;

/**
 * Both message kinds share the MessageList wrapper and page by page and size.
 */
public interface MessageApi {
    ApiObservable<Bean<MessageList<SystemMessage>>> getSystemMessages(int page, int size);
    ApiObservable<Bean<MessageList<InteractMessage>>> getInteractMessages(int page, int size);
    /**
     * Takes the ids to delete as one String rather than a list.
     */
    ApiObservable<Bean<Object>> deleteMessage(String ids);
}
