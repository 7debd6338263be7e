package operators.observable;

import rx.reactive.Observable;

/**
 * Same input and output type; only the null check of the base applies.
 */
public final class UpstreamObservable<T> extends AbstractUpstreamObservable<T, T> {

    public UpstreamObservable(Observable<T> source) {
        super(source);
    }
}
