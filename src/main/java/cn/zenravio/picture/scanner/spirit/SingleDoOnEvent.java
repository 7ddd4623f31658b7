/*
 * Wraps a single-result source so a callback sees each outcome before the downstream subscriber. A
 * value reaches the callback as (value, null) and an error as (null, error). subscribeActual
 * subscribes one new DownstreamObserver per downstream, and onSubscribe passes the disposable
 * straight through.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;

public final class SingleDoOnEvent<T> extends AbstractFlowableSource<T> {

    public final DownstreamSource<T> source;

    public final BiConsumerCallback<? super T, ? super Throwable> callback;

    public SingleDoOnEvent(DownstreamSource<T> source, BiConsumerCallback<? super T, ? super Throwable> callback) {
        this.source = source;
        this.callback = callback;
    }

    @Override
    public void subscribeActual(DownstreamSubscriber<? super T> s) {
        source.subscribe(new DownstreamObserver(s));
    }

    public final class DownstreamObserver implements DownstreamSubscriber<T> {
        public final DownstreamSubscriber<? super T> downstream;

        public DownstreamObserver(DownstreamSubscriber<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(T value) {
            try {
                // If the callback throws here, the downstream gets that exception through onError
                // instead of the value, and onSuccess is skipped.
                callback.accept(value, null);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                downstream.onError(ex);
                return;
            }

            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            try {
                callback.accept(null, e);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // The original error is kept: an exception from the callback is combined with it
                // in a CompositeException before forwarding.
                e = new CompositeException(e, ex);
            }

            downstream.onError(e);
        }

    }
}
