package app.comic.main.mvvm.contract

import com.cyraren.comicmanhua.mvvm.model.bean.Task
import com.melvitix.tools.bean.Bean

/** What the welfare page gets: its task list, and the user's gold after a task's gold is taken. */
interface ViewCallback {
    fun onTaskList(bean: Bean<Task>)

    /**
     * The Int is the user's gold after the task's gold is added.
     */
    fun onScoreAdded(bean: Bean<Int>)

    fun onError(throwable: Throwable)
}
