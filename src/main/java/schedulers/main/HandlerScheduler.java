/*
 * An RxJava Scheduler that runs tasks through a Handler. Each Worker wraps a task in a
 * ScheduledRunnable and sends it as a message whose obj is the worker, so the worker's dispose
 * removes its queued messages by that token. A single task can also be disposed on its own, and
 * run checks both flags before delegating. The async flag marks messages asynchronous.
 */
package schedulers.main;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

/**
 * Runs work on a Handler's thread. Each task is a message whose token is its worker, so disposing
 * the worker removes every task it has not run yet.
 */
final class HandlerScheduler extends Scheduler {
    /**
     * Shared by every worker this scheduler creates.
     */
    private final Handler handler;
    private final boolean async;

    HandlerScheduler(Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
    }

    @Override
    public Worker createWorker() {
        // Workers share the handler but have different tokens, so disposing one leaves the others'
        // messages queued.
        return new HandlerWorker(handler, async);
    }

    static final class HandlerWorker extends Worker {
        private final Handler handler;
        private final boolean async;
        /**
         * Volatile because schedule, dispose and run may be called on different threads.
         */
        private volatile boolean disposed;

        HandlerWorker(Handler handler, boolean async) {
            this.handler = handler;
            this.async = async;
        }

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            // After dispose no message is sent.
            if (disposed) {
                return Disposables.disposed();
            }
            // The worker is passed in so run can see a dispose that comes after the message is
            // queued.
            ScheduledRunnable scheduled = new ScheduledRunnable(handler, run, this);
            Message message = Message.obtain(handler, scheduled);
            // The token that dispose uses with removeCallbacksAndMessages.
            message.obj = this;
            if (async) {
                // Asynchronous messages are not held back by the handler's synchronization
                // barriers.
                message.setAsynchronous(true);
            }
            // toMillis truncates, so a 1500 microsecond delay becomes 1 ms.
            handler.sendMessageDelayed(message, unit.toMillis(delay));
            // A dispose that raced with the send removes the message again.
            if (disposed) {
                handler.removeCallbacks(scheduled);
                return Disposables.disposed();
            }
            // Disposing the returned object cancels this one task only.
            return scheduled;
        }

        @Override
        public void dispose() {
            disposed = true;
            // Removes every pending message tagged with this worker, delayed or not.
            handler.removeCallbacksAndMessages(this);
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    static final class ScheduledRunnable implements Runnable, Disposable {
        private final Handler handler;
        private final Runnable delegate;
        private final Worker worker;
        private volatile boolean disposed;

        ScheduledRunnable(Handler handler, Runnable delegate, Worker worker) {
            this.handler = handler;
            this.delegate = delegate;
            this.worker = worker;
        }

        @Override
        public void run() {
            // Covers a message already taken off the queue when dispose ran.
            if (!disposed && !worker.isDisposed()) {
                delegate.run();
            }
        }

        @Override
        public void dispose() {
            disposed = true;
            // Removes this runnable's message if it is still queued.
            handler.removeCallbacks(this);
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
