/*
 * Passes a request's answers and errors on to an ApiObserver; subscription and completion are
 * ignored, so nothing here disposes the request.
 */
package app.base.mvvm

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/** Subscribes an [ApiObserver] to a request. */
class ApiSubscriber<T : Any>(private val observer: ApiObserver<T>) : Observer<T> {
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(t: T) {
        observer.onNext(t)
    }

    override fun onError(e: Throwable) {
        observer.onError(e)
    }

    override fun onComplete() {}
}
