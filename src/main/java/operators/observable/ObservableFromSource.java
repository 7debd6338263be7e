package operators.observable;

import rx.reactive.ApiObservable;
import rx.reactive.Observable;

public final class ObservableFromSource<T> extends Observable<T>  {

    /**
     * The source argument is ignored; nothing is stored.
     */
    public ObservableFromSource(ApiObservable<T> source) {
    }
}
