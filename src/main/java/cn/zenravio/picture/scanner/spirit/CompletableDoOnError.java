/*
 * Wraps a source so that a callback sees how each subscription ends before the downstream observer
 * does. subscribeActual hands the source an OnErrorObserver, which forwards onSubscribe unchanged,
 * then calls the callback with the error, or with null on completion, and only then signals
 * downstream. A callback that throws turns a completion into onError, or is joined to the original
 * error.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;

public final class CompletableDoOnError extends Completable {
    public final EventHandler source;
    public final Consumer<? super Throwable> onError;

    public CompletableDoOnError(
            EventHandler source, Consumer<? super Throwable> onError) {
        this.source = source;
        this.onError = onError;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        source.handle(new OnErrorObserver(observer));
    }

    public final class OnErrorObserver implements CompletableObserver {
        public final CompletableObserver downstream;

        public OnErrorObserver(CompletableObserver observer) {
            this.downstream = observer;
        }

        @Override
        public void onComplete() {
            try {
                // Null stands for a normal completion, so the callback must accept null; if it
                // throws, downstream gets onError instead of onComplete.
                onError.accept(null);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                downstream.onError(e);
                return;
            }
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            try {
                onError.accept(e);
            } catch (Throwable e2) {
                Exceptions.throwIfFatal(e2);
                // The original error comes first in the composite and the callback's own failure
                // second.
                e = new CompositeException(e, e2);
            }
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }
    }
}
