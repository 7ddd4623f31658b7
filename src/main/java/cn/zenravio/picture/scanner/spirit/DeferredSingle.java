/*
 * Defers building the real source until subscription: each subscribe calls the supplier again and
 * forwards the subscriber to whatever source it returns.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

public final class DeferredSingle<T> extends ReactivePublisher<T> {

    public final Callable<? extends ReactiveSource<? extends T>> singleSupplier;

    public DeferredSingle(Callable<? extends ReactiveSource<? extends T>> singleSupplier) {
        this.singleSupplier = singleSupplier;
    }

    @Override
    public void subscribeActual(ReactiveSubscriber<? super T> subscriber) {
        ReactiveSource<? extends T> next;

        try {
            next = RequireHelper.requireNonNull(singleSupplier.call(), "The singleSupplier returned a null SingleSource");
        } catch (Throwable t) {
            // Failures from the supplier or from the null check reach the subscriber instead of
            // being thrown, and the return skips subscribing to any source.
            ErrorLogger.throwIfFatal(t);
            EmptyDisposable.error(t, subscriber);
            return;
        }

        next.subscribe(subscriber);
    }

}
