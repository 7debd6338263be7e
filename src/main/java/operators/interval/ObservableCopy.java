package operators.interval;

import rx.reactive.Flowable;
import rx.reactive.FlowableSource;

/**
 * The given source is not kept; the constructor stores nothing.
 */
public final class ObservableCopy<T> extends Flowable<T> {

    public ObservableCopy(FlowableSource<T> source) {
    }

}
