/*
 * Pass-through Observable: the superclass constructor rejects a null source before it is stored,
 * then each observer is subscribed straight to it.
 */
package operators.observable;

import io.reactivex.Observable;
import io.reactivex.Observer;

public final class UpstreamObservable<T> extends AbstractUpstreamObservable<T, T> {

    private final Observable<T> source;

    public UpstreamObservable(Observable<T> source) {
        super(source);
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
