/*
 * Adapts a Callable into a single-value source: each subscription runs the callable once. The
 * result is delivered through onSuccess, or whatever it threw through onError.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.util.concurrent.Callable;

public final class CallableSingle<T> extends AbstractFlowableSource<T> {

    public final Callable<? extends T> callable;

    public CallableSingle(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribeActual(DownstreamSubscriber<? super T> downstreamSubscriber) {
        Disposable disposable = Disposables.b();
        // The disposable goes to the subscriber before the callable runs, so a subscriber that
        // disposes inside onSubscribe stops the call from happening at all.
        downstreamSubscriber.onSubscribe(disposable);
        if (disposable.isDisposed()) {
            return;
        }

        T value;

        try {
            value = ObjectHelper.requireNonNull(callable.call(), "The callable returned a null value");
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // A disposed subscriber must not see the error, so it is sent to RxJavaPlugins.onError
            // instead.
            if (!disposable.isDisposed()) {
                downstreamSubscriber.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }
            return;
        }
        if (!disposable.isDisposed()) {
            downstreamSubscriber.onSuccess(value);
        }
    }
}
