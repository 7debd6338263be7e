/*
 * Base for upstream-based observables; the constructor only rejects a null source, and subclasses
 * keep the source themselves.
 */
package operators.observable;

import java.util.Objects;

import io.reactivex.Observable;

public abstract class AbstractUpstreamObservable<T, R> extends Observable<R> {

    public AbstractUpstreamObservable(Observable<T> source) {
        Objects.requireNonNull(source, "source is null");
    }

}
