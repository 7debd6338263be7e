/*
 * Observable that forwards every subscription unchanged to the wrapped source; unlike
 * UpstreamObservable it does not reject a null source.
 */
package operators.observable;

import io.reactivex.Observable;
import io.reactivex.Observer;

public final class ObservableFromSource<T> extends Observable<T>  {
    private final Observable<T> source;

    /**
     * Each observer is handed on to the source.
     */
    public ObservableFromSource(Observable<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }
}
