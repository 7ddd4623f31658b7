/*
 * Forwards every signal from a Maybe-style source unchanged. subscribeActual subscribes the source
 * with a new PassThroughObserver for each subscriber. That observer's onSubscribe stores the
 * upstream Disposable and hands the observer itself to the downstream, so dispose and isDisposed
 * reach that stored upstream.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleDelegate<T> extends AbstractMaybeOperator<T, T> {
    public SingleDelegate(MaybeUpstream<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(MaybeCallback<? super T> observer) {
        this.source.subscribe(new PassThroughObserver<T>(observer));
    }

    public static final class PassThroughObserver<T> implements MaybeCallback<T>, Disposable {
        public final MaybeCallback<? super T> downstream;

        public Disposable upstream;

        public PassThroughObserver(MaybeCallback<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            upstream.dispose();
            // The DISPOSED marker makes a later onSubscribe fail validate, which disposes the new
            // Disposable instead of storing it.
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate refuses a second Disposable once one is held, so the downstream receives
            // this wrapper at most once.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
        }
    }
}
