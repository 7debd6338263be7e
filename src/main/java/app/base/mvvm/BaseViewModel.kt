package app.base.mvvm

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import schedulers.main.AndroidSchedulers

/**
 * A view model that loads through its model ([M]) and tells its screen ([V], the callback) the
 * results, through LiveData observed by the screen's lifecycle.
 */
abstract class BaseViewModel<V, M> : ViewModel() {
    var callback: V? = null
    var model: M? = null
    var context: Context? = null
    var owner: LifecycleOwner? = null

    /** Joins the view model to its screen, then makes its LiveData and its model. */
    fun attach(callback: V, context: Context, owner: LifecycleOwner) {
        this.callback = callback
        this.context = context
        this.owner = owner
        // Erased generics make this cast unchecked, so a wrong M fails only where the model is
        // used.
        @Suppress("UNCHECKED_CAST")
        model = bindLiveData() as M
    }

    /** Makes the LiveData that the screen observes, and answers the model. */
    abstract fun bindLiveData(): DataModel

    /** Runs the request off the main thread, and hands its answer or its error back on it. */
    protected fun <T : Any> request(observable: Observable<T>, onError: (Throwable) -> Unit, onNext: (T) -> Unit) {
        // The order of observeOn and subscribeOn doesn't matter here: the request still runs on
        // io, and the answers come on the main thread.
        observable.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(ApiSubscriber(object : ApiObserver<T>() {
                override fun onNext(value: T) = onNext(value)

                override fun onError(e: Throwable) = onError(e)
            }))
    }
}
