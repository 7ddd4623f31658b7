/*
 * Adds a side-effect callback to a single-value stream. Each subscription wraps the downstream
 * subscriber in a DoOnSuccessObserver and subscribes that wrapper to the source. The wrapper hands
 * itself to downstream as the Disposable and delegates dispose and isDisposed to the upstream
 * handle it receives in onSubscribe. Errors pass through unchanged, and the callback does not run
 * for them.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.internal.disposables.DisposableHelper;

/**
 * 先把成功值交给下游，再调用回调；回调抛出的异常只上报，不再传给下游
 */
public final class SingleDoOnSuccess<T> extends AbstractFlowableSource<T> {
    public final ReactiveSource<T> source;
    public final Consumer<? super T> onSuccess;

    public SingleDoOnSuccess(ReactiveSource<T> source, Consumer<? super T> onSuccess) {
        this.source = source;
        this.onSuccess = onSuccess;
    }

    @Override
    public void subscribeActual(final ReactiveSubscriber<? super T> observer) {
        source.subscribe(new DoOnSuccessObserver<>(observer, onSuccess));
    }

    public static final class DoOnSuccessObserver<T> implements ReactiveSubscriber<T>, Disposable {

        public final ReactiveSubscriber<? super T> downstream;

        public final Consumer<? super T> onSuccessConsumer;

        public Disposable upstream;

        public DoOnSuccessObserver(ReactiveSubscriber<? super T> actual, Consumer<? super T> onSuccess) {
            this.downstream = actual;
            this.onSuccessConsumer = onSuccess;
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // DisposableHelper.validate accepts only a non-null Disposable while upstream is still
            // unset, so downstream.onSubscribe runs at most once for each wrapper.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
            try {
                onSuccessConsumer.accept(value);
            } catch (Throwable e) {
                // The Throwable goes to ErrorLogger.throwIfFatal before RxJavaPlugins.reportError
                // receives it.
                ErrorLogger.throwIfFatal(e);
                RxJavaPlugins.reportError(e);
            }
        }

        @Override
        public void onError(Throwable e) {
            // The onSuccess consumer is skipped on this path.
            downstream.onError(e);
        }
    }
}
