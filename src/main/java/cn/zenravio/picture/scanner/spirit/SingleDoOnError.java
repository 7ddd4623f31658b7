/*
 * Runs a consumer on the error signal of a single-value source before forwarding it. A wrapping
 * observer passes subscription and success events to the downstream subscriber unchanged.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;

public final class SingleDoOnError<T> extends AbstractFlowableSource<T> {
    public final DownstreamSource<T> source;

    public final Consumer<? super Throwable> onErrorConsumer;

    public SingleDoOnError(DownstreamSource<T> source, Consumer<? super Throwable> onErrorConsumer) {
        this.source = source;
        this.onErrorConsumer = onErrorConsumer;
    }

    @Override
    public void subscribeActual(DownstreamSubscriber<? super T> observer) {
        source.subscribe(new DoOnErrorObserver(observer));
    }

    public final class DoOnErrorObserver implements DownstreamSubscriber<T> {

        public final DownstreamSubscriber<? super T> downstream;

        public DoOnErrorObserver(DownstreamSubscriber<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onError(Throwable e) {
            Throwable ex = e;
            try {
                onErrorConsumer.accept(e);
            } catch (Throwable ex1) {
                Exceptions.throwIfFatal(ex1);
                ex = new CompositeException(e, ex1);
            }
            downstream.onError(ex);
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
        }

    }
}
