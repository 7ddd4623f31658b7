/*
 * Relays a completion signal from a source handler to a downstream observer, but fails it with a
 * TimeoutException or switches to a fallback handler if the source has not terminated within the
 * timeout. subscribeActual hands the observer one shared holder, schedules a TimeoutTask and then
 * subscribes the source through a TimeoutObserver. Both share one AtomicBoolean, so whichever of
 * the source's terminal event and the timer sets it first decides the outcome.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ObservableTimeout extends Completable {

    public final EventHandler source;

    public final long timeout;

    public final TimeUnit timeUnit;

    public final Scheduler scheduler;

    public final EventHandler fallback;

    public ObservableTimeout(EventHandler source, long timeout, TimeUnit timeUnit, Scheduler scheduler, EventHandler fallback) {
        this.source = source;
        this.timeout = timeout;
        this.timeUnit = timeUnit;
        this.scheduler = scheduler;
        this.fallback = fallback;
    }

    @Override
    public void subscribeActual(final CompletableObserver observer) {

        PermissionRequest sd = new PermissionRequest();

        observer.onSubscribe(sd);

        final AtomicBoolean once = new AtomicBoolean();

        // The timer is scheduled before the source is subscribed, so a source that finishes
        // synchronously already finds the timer's disposable in the holder when it calls
        // timer.dispose().
        sd.setDisposable(scheduler.scheduleDirect(new TimeoutTask(once, sd, observer), timeout, timeUnit));

        source.handle(new TimeoutObserver(sd, once, observer));
    }

    public static final class TimeoutObserver implements CompletableObserver {

        public final PermissionRequest timer;

        public final AtomicBoolean once;

        public final CompletableObserver observer;

        public TimeoutObserver(PermissionRequest timer, AtomicBoolean once, CompletableObserver observer) {
            this.timer = timer;
            this.once = once;
            this.observer = observer;
        }

        @Override
        public void onComplete() {
            // Example: with a 5-second timeout, a source completing at 3 seconds wins the flag,
            // cancels the timer and completes downstream; at 6 seconds the timer has already won
            // and this completion is dropped.
            if (once.compareAndSet(false, true)) {
                timer.dispose();
                observer.onComplete();
            }
        }

        @Override
        public void onError(Throwable e) {
            if (once.compareAndSet(false, true)) {
                timer.dispose();
                observer.onError(e);
            } else {
                // A source error that arrives after the timer won cannot reach downstream, so it
                // goes to the global error hook instead of being lost.
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void onSubscribe(final Disposable d) {
            timer.setDisposable(d);
        }

    }

    /**
     * Non-static because run reads timeout, timeUnit and fallback from the enclosing instance.
     */
    public final class TimeoutTask implements Runnable {

        public final AtomicBoolean once;

        public final PermissionRequest timer;

        public final CompletableObserver observer;

        public TimeoutTask(AtomicBoolean once, PermissionRequest timer, CompletableObserver observer) {
            this.once = once;
            this.timer = timer;
            this.observer = observer;
        }

        @Override
        public void run() {
            if (once.compareAndSet(false, true)) {
                timer.clear();
                if (fallback == null) {
                    observer.onError(new TimeoutException(
                            ExceptionHelper.timeoutMessage(timeout, timeUnit)));
                } else {
                    fallback.handle(new FallbackObserver());
                }
            }
        }

        /**
         * Forwards the fallback's terminal events without checking once, because the timer set it
         * to true before subscribing the fallback.
         */
        public final class FallbackObserver implements CompletableObserver {
            @Override
            public void onError(Throwable e) {
                timer.dispose();
                observer.onError(e);
            }

            @Override
            public void onComplete() {
                timer.dispose();
                observer.onComplete();
            }

            @Override
            public void onSubscribe(Disposable d) {
                timer.setDisposable(d);
            }
        }
    }
}
