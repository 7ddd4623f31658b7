/*
 * Runs the wrapped Callable synchronously during subscription, discards its return value, and
 * signals onComplete on a normal return or onError with the thrown exception. The observer
 * receives its disposable before the call. Once that disposable is disposed, neither signal is
 * sent, and a late error is passed to RxJavaPlugins.Y instead.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import java.util.concurrent.Callable;

/**
 * Executes a Callable and if it returns normally, emits an onComplete or emits its exception
 * if thrown.
 */
public final class CallableCompletable extends Completable {

    public final Callable<?> callable;

    public CallableCompletable(Callable<?> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        Disposable d = Disposables.empty();
        observer.onSubscribe(d);
        try {
            callable.call();
        } catch (Throwable e) {
            Exceptions.b(e);
            if (!d.isDisposed()) {
                observer.onError(e);
            } else {
                RxJavaPlugins.Y(e);
            }
            return;
        }
        if (!d.isDisposed()) {
            observer.onComplete();
        }
    }
}
