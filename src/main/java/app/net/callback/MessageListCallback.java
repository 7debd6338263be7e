/*
 * Takes the same Bean types that MessageApi emits: system and interact MessageList beans, plus an
 * untyped Bean through onAck and a Throwable through onError.
 */
package app.net.callback;

import com.cyraren.comicmanhua.mvvm.model.bean.message.InteractMessage;
import com.cyraren.comicmanhua.mvvm.model.bean.message.MessageList;
import com.cyraren.comicmanhua.mvvm.model.bean.message.SystemMessage;
import com.melvitix.tools.bean.Bean;

public interface MessageListCallback {
    void onSystemMessages(Bean<MessageList<SystemMessage>> response);
    void onInteractMessages(Bean<MessageList<InteractMessage>> response);
    void onAck(Bean<Object> response);
    void onError(Throwable error);
}
