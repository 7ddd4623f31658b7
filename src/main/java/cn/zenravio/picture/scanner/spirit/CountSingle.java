/*
 * Counts the items of an upstream FlowableStream and delivers the total once as a Long.
 * subscribeActual wraps the downstream in a CountSubscriber, which requests every item, adds one
 * per item and emits the total on completion, while errors pass straight through. toFlowable
 * offers the same count as a Flowable through RxJava's FlowableCount.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.flowable.FlowableCount;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

public final class CountSingle<T> extends AbstractFlowableSource<Long> implements FlowableConvertible<Long> {
    public final FlowableStream<T> source;

    public CountSingle(FlowableStream<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(DownstreamSubscriber<? super Long> s) {
        source.subscribe(new CountSubscriber(s));
    }

    @Override
    public FlowableStream<Long> toFlowable() {
        return RxJavaPlugins.onAssembly(new FlowableCount<T>(source));
    }

    public static final class CountSubscriber implements FlowableSubscriberCallback<Object>, Disposable {
        public final DownstreamSubscriber<? super Long> downstream;

        public SubscriptionHandle upstream;

        /**
         * Items seen so far; an empty source completes with 0.
         */
        public long count;

        public CountSubscriber(DownstreamSubscriber<? super Long> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            // Cancels upstream first, then marks the handle CANCELLED so isDisposed reports true.
            upstream.cancel();
            upstream = SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return upstream == SubscriptionHelper.CANCELLED;
        }

        @Override
        public void onSubscribe(SubscriptionHandle d) {
            // validate refuses a second subscription while one is already set, so only the first
            // handle is kept.
            if (SubscriptionHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
                // Unbounded request: the count needs every item, so no backpressure is applied.
                d.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(Object t) {
            count++;
        }

        @Override
        public void onError(Throwable t) {
            upstream = SubscriptionHelper.CANCELLED;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            upstream = SubscriptionHelper.CANCELLED;
            downstream.onSuccess(count);
        }
    }
}
