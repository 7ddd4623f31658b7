/*
 * Emits no items and, on each subscription, calls the supplier for a Throwable and signals it to
 * that subscriber as an error.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

public final class ErrorCallableSource<T> extends AbstractFlowableSource<T> {

    public final Callable<? extends Throwable> errorSupplier;

    public ErrorCallableSource(Callable<? extends Throwable> errorSupplier) {
        this.errorSupplier = errorSupplier;
    }

    @Override
    public void subscribeActual(DownstreamSubscriber<? super T> s) {
        Throwable error;

        // A null result fails requireNonNull, and anything thrown by the supplier or by that check
        // is logged and becomes the signalled error.
        try {
            error = ObjectHelper.requireNonNull(errorSupplier.call(), "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable ex) {
            error = ex;
            Exceptions.log(ex);
        }

        EmptyDisposable.error(error, s);
    }

}
