package app.base.mvvm

/** What a view model does with one request's answer or error. */
abstract class ApiObserver<T> {
    /**
     * Both do nothing by default, so a subclass overrides only what it needs.
     */
    open fun onNext(value: T) {}

    open fun onError(e: Throwable) {}
}
