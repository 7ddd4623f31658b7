/*
 * Turns a Future into a single-value Observable. Each subscription gives the observer a
 * DeferredScalarDisposable, then blocks the subscribing thread in Future.get, bounded by timeout
 * when unit is set. It then delivers the value through complete, or the failure through onError.
 * If the subscriber disposes inside onSubscribe, the wait is skipped entirely.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.Observable;
import io.reactivex.internal.observers.DeferredScalarDisposable;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class FutureSource<T> extends Observable<T> {

    public final Future<? extends T> future;
    public final long timeout;
    public final TimeUnit unit;

    public FutureSource(Future<? extends T> future, long timeout, TimeUnit unit) {
        this.future = future;
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override
    public void subscribeActual(DownstreamObserver<? super T> s) {
        DeferredScalarDisposable<T> deferred = new DeferredScalarDisposable<T>(s);
        s.onSubscribe(deferred);
        if (deferred.isDisposed()) {
            return;
        }

        T v;

        try {
            TimeUnit u = unit;
            // Without a unit the future is awaited without a timeout
            if (u != null) {
                v = RequireHelper.requireNonNull(future.get(timeout, unit), "Future returned null");
            } else {
                v = RequireHelper.requireNonNull(future.get(), "Future returned null");
            }
        } catch (Throwable ex) {
            // Any throwable from get or RequireHelper.requireNonNull first goes to
            // ErrorLogger.throwIfFatal. onError is skipped if disposal happened during the
            // blocking wait.
            ErrorLogger.throwIfFatal(ex);
            if (!deferred.isDisposed()) {
                s.onError(ex);
            }
            return;
        }

        deferred.complete(v);
    }
}
