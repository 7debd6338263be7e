/*
 * Exposes one shared Scheduler that runs work on the Android main looper. MainHolder builds the
 * HandlerScheduler when the class loads. The static block copies it into MAIN_THREAD and rethrows
 * any failure unchecked through ExceptionHelper.wrapOrThrow, so mainThread only reads the stored
 * value.
 */
package schedulers.main;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

import io.reactivex.Scheduler;
import io.reactivex.internal.util.ExceptionHelper;

public final class AndroidSchedulers {
    public static final Scheduler MAIN_THREAD;

    public static Scheduler mainThread() {
        Scheduler scheduler = MAIN_THREAD;
        Objects.requireNonNull(scheduler, "scheduler == null");
        return scheduler;
    }

    static {
        Scheduler main;
        try {
            main = (Scheduler) Objects.requireNonNull(MainHolder.MAIN, "Scheduler Callable returned null");
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }

        MAIN_THREAD = main;
    }

    public static final class MainHolder {
        public static final Scheduler MAIN = new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
    }
}
