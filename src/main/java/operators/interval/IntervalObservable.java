/*
 * Emits 0, 1, 2, ... as Longs on a Scheduler, first after initialDelay and then every period, and
 * never completes. Each subscription gets an IntervalObserver that is both the periodic Runnable
 * and the Disposable given downstream. Its AtomicReference holds the scheduled task's Disposable,
 * so dispose cancels the timer and run stops emitting.
 */
package operators.interval;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.schedulers.TrampolineScheduler;
import io.reactivex.internal.disposables.DisposableHelper;

public final class IntervalObservable extends Observable<Long> {
    public final TimeUnit unit;
    public final Scheduler scheduler;
    public final long initialDelay;
    public final long period;

    public IntervalObservable(long initialDelay, long period, TimeUnit unit, Scheduler scheduler) {
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Observer<? super Long> observer) {
        IntervalObserver is = new IntervalObserver(observer);
        // onSubscribe comes before scheduling, so the downstream can dispose first.
        // DisposableHelper.set then disposes the task as soon as it is stored.
        observer.onSubscribe(is);
        Scheduler sch = this.scheduler;
        if (sch instanceof TrampolineScheduler) {
            // A trampoline worker runs work on the calling thread, so the worker is stored before
            // scheduling. That way a dispose made from onNext reaches it.
            Scheduler.Worker worker = sch.createWorker();
            DisposableHelper.set(is, worker);
            worker.schedulePeriodically(is, this.initialDelay, this.period, this.unit);
        } else {
            Disposable d = sch.schedulePeriodicallyDirect(is, this.initialDelay, this.period, this.unit);
            DisposableHelper.set(is, d);
        }
    }

    public static final class IntervalObserver extends AtomicReference<Disposable> implements Disposable, Runnable {
        private static final long serialVersionUID = 346773832286157679L;
        public final Observer<? super Long> downstream;
        public long count;

        public IntervalObserver(Observer<? super Long> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void run() {
            if (this.get() != DisposableHelper.DISPOSED) {
                // count is post-incremented, so the first tick emits 0.
                this.downstream.onNext(this.count++);
            }
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return get() == DisposableHelper.DISPOSED;
        }
    }
}
