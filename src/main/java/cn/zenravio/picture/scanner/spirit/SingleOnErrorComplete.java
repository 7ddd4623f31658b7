/*
 * Wraps a ResultSource so that an upstream error the predicate accepts reaches the observer as
 * completion. Values, rejected errors and completions pass through unchanged. Each subscription
 * builds one OnErrorCompleteObserver, which sits between source and downstream and also serves as
 * the downstream's Disposable.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Turns an upstream error into completion when the predicate accepts it.
 */
public final class SingleOnErrorComplete<T> extends UpstreamOperator<T, T> {

    public final ValuePredicate<? super Throwable> errorPredicate;

    public SingleOnErrorComplete(ResultSource<T> source, ValuePredicate<? super Throwable> errorPredicate) {
        super(source);
        this.errorPredicate = errorPredicate;
    }

    @Override
    public void subscribeActual(ResultObserver<? super T> observer) {
        source.subscribe(new OnErrorCompleteObserver<T>(observer, errorPredicate));
    }

    public static final class OnErrorCompleteObserver<T> implements ResultObserver<T>, Disposable {

        public final ResultObserver<? super T> downstream;

        public final ValuePredicate<? super Throwable> errorPredicate;

        public Disposable upstream;

        public OnErrorCompleteObserver(ResultObserver<? super T> actual, ValuePredicate<? super Throwable> errorPredicate) {
            this.downstream = actual;
            this.errorPredicate = errorPredicate;
        }

        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            boolean b;
            // If the predicate itself throws, that exception goes to ErrorLogger.throwIfFatal
            // first. If that returns, downstream receives a CompositeException of the original
            // error and the predicate's failure, and no completion.
            try {
                b = errorPredicate.test(e);
            } catch (Throwable exc) {
                ErrorLogger.throwIfFatal(exc);
                downstream.onError(new CompositeException(e, exc));
                return;
            }

            if (b) {
                downstream.onComplete();
            } else {
                downstream.onError(e);
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            // DisposableHelper.validate rejects a null or second upstream, so downstream's
            // onSubscribe runs at most once and gets this observer rather than the raw upstream.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void dispose() {
            // Relies on onSubscribe having stored upstream; dispose or isDisposed before that
            // dereferences null.
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }
    }
}
