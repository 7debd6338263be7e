package app.comic.main.mvp.contract

import com.melvitix.tools.bean.Bean

/** Where the sign-in screen hears that its SMS code was sent. */
interface ClickListener {
    /**
     * SmsPresenter calls this only with an answer, whatever its code; a failed request never
     * arrives here.
     */
    fun onSmsSent(bean: Bean<Any>)
}
