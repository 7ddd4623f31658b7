/*
 * Subscribes the wrapped source with an intermediate observer that forwards success and error
 * signals unchanged and hands itself, not the upstream Disposable, to the downstream subscriber.
 * Disposal requests from downstream are relayed to the stored upstream.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Re-exposes a source so that subscribers get this class's observer instead of the upstream
 * Disposable. Downstream therefore cannot reach or cast to the source's own disposable.
 */
public final class SingleHideWrapper<T> extends AbstractFlowableSource<T> {

    public final DownstreamSource<? extends T> source;

    public SingleHideWrapper(DownstreamSource<? extends T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(DownstreamSubscriber<? super T> observer) {
        // A fresh observer per subscription, so each subscriber gets its own upstream slot.
        source.subscribe(new SingleHideObserver<T>(observer));
    }

    public static final class SingleHideObserver<T> implements DownstreamSubscriber<T>, Disposable {

        public final DownstreamSubscriber<? super T> downstream;

        public Disposable upstream;

        public SingleHideObserver(DownstreamSubscriber<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            // Relies on onSubscribe having stored upstream; called earlier, this throws
            // NullPointerException.
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            // RxJava's validate accepts d only while no upstream is stored; a second Disposable is
            // rejected and not forwarded, so downstream sees onSubscribe once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
        }
    }
}
