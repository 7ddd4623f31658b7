/*
 * Defers creating the EventHandler until a subscriber arrives: each subscribeActual call asks the
 * supplier again for a handler and hands the observer to that handler's handle method.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

public final class CompletableDefer extends Completable {

    public final Callable<? extends EventHandler> supplier;

    public CompletableDefer(Callable<? extends EventHandler> supplier) {
        this.supplier = supplier;
    }

    @Override
    public void subscribeActual(CompletableObserver s) {
        EventHandler c;

        try {
            // Anything thrown by the supplier or by the ObjectHelper check is signalled to the
            // observer through EmptyDisposable.error, and the subscription ends there.
            c = ObjectHelper.requireNonNull(supplier.call(), "The completableSupplier returned a null CompletableSource");
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            EmptyDisposable.error(e, s);
            return;
        }

        c.handle(s);
    }
}
