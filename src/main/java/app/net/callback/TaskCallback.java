/*
 * Receives the Bean-wrapped FinishTaskBean for a finished task, or a Throwable.
 */
package app.net.callback;

import com.cyraren.comicmanhua.mvvm.model.bean.FinishTaskBean;
import com.melvitix.tools.bean.Bean;

public interface TaskCallback {
    void onTaskFinished(Bean<FinishTaskBean> b);
    void onError(Throwable error);
}
