/*
 * Adapts a Runnable to the single-value reactive base. Each subscription signals onSubscribe, runs
 * the Runnable once unless disposed first, then signals onComplete or onError. As a Callable it
 * runs the Runnable and returns null.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.disposables.Disposable;
import java.util.concurrent.Callable;

/**
 * Wraps a Runnable instance and runs it once per subscriber.
 *
 * @param <T> the value type (ignored)
 */
public final class RunnableObservable<T> extends SingleBase<T> implements Callable<T> {
    public final Runnable runnable;

    public RunnableObservable(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void subscribeActual(DownstreamObserver2<? super T> observer) {
        Disposable disposable = io.reactivex.disposables.a.b();
        observer.onSubscribe(disposable);
        if (!disposable.isDisposed()) {
            try {
                runnable.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // If the observer disposed while the Runnable ran, the error goes to
                // RxJavaPlugins.onError instead, and the return skips onComplete.
                if (!disposable.isDisposed()) {
                    observer.onError(e);
                } else {
                    RxJavaPlugins.onError(e);
                }
                return;
            }
            if (!disposable.isDisposed()) {
                observer.onComplete();
            }
        }
    }


    @Override
    public T call() throws Exception {
        runnable.run();
        return null;
    }
}
