/*
 * A Flowable over any Reactive Streams Publisher with no logic of its own, so requests, signals
 * and cancellation all come straight from the source.
 */
package operators.interval;

import io.reactivex.Flowable;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

/**
 * Hands each subscriber on to the given source.
 */
public final class ObservableCopy<T> extends Flowable<T> {
    private final Publisher<T> source;

    public ObservableCopy(Publisher<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> subscriber) {
        source.subscribe(subscriber);
    }

}
