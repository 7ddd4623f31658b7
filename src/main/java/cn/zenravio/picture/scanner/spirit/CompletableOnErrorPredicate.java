/*
 * Subscribes to an EventHandler source through an ErrorPredicateObserver, which passes onSubscribe
 * and onComplete straight to the downstream observer. When the source fails, errorPredicate
 * decides the outcome: true completes the downstream, and false forwards the original error. Each
 * subscription gets its own observer, while all of them share the source and the predicate.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;

public final class CompletableOnErrorPredicate extends Completable {

    public final EventHandler source;

    public final ThrowablePredicate<? super Throwable> errorPredicate;

    public CompletableOnErrorPredicate(EventHandler source, ThrowablePredicate<? super Throwable> errorPredicate) {
        this.source = source;
        this.errorPredicate = errorPredicate;
    }

    @Override
    public void subscribeActual(CompletableObserver s) {
        source.handle(new ErrorPredicateObserver(s));
    }

    public final class ErrorPredicateObserver implements CompletableObserver {
        public final CompletableObserver downstream;

        public ErrorPredicateObserver(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable disposable2) {
            downstream.onSubscribe(disposable2);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        // Errors accepted by the predicate are turned into completion
        @Override
        public void onError(Throwable e) {
            boolean b;
            // b is assigned only inside the try, so the return after a predicate failure is
            // required. In that case the downstream gets a CompositeException of the original
            // error and the predicate's error, once Exceptions.throwIfFatal has returned.
            try {
                b = errorPredicate.test(e);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                downstream.onError(new CompositeException(e, ex));
                return;
            }
            if (b) {
                downstream.onComplete();
            } else {
                downstream.onError(e);
            }
        }
    }
}
