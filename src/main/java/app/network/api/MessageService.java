package app.network.api;

import com.cyraren.comicmanhua.mvvm.model.bean.message.InteractMessage;
import com.cyraren.comicmanhua.mvvm.model.bean.message.MessageList;
import com.cyraren.comicmanhua.mvvm.model.bean.message.SystemMessage;
import com.melvitix.tools.bean.Bean;
import u1d21.u1ec4.u18c6;
import u1679.u158a.u1d21_2;
import u1679.u158a.u1f42;
import u1679.u158a.u1f41;

/**
 * Both list calls take the same page and limit pair. clearMessage takes its id as a String.
 */
public interface MessageService {

    @u1d21_2("message/system_list")
    @u1f42
    u18c6<Bean<MessageList<SystemMessage>>> getSystemMessages(@u1f41("page") int page,
                                                              @u1f41("limit") int limit);

    @u1d21_2("message/clear")
    @u1f42
    u18c6<Bean<Object>> clearMessage(@u1f41("messageId") String messageId);

    @u1d21_2("message/interact_list")
    @u1f42
    u18c6<Bean<MessageList<InteractMessage>>> getInteractMessages(@u1f41("page") int page,
                                                                  @u1f41("limit") int limit);
}
