/*
 * Turns a single-value source into a single Boolean: the inner observer tests the received value
 * against the fixed testValue with the predicate and passes the answer downstream. Subscription
 * and error signals are forwarded unchanged.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.disposables.Disposable;
public final class SingleTestMapper<T> extends AbstractFlowableSource<Boolean> {
    public final DownstreamSource<T> source;

    public final Object testValue;

    public final PairPredicate<Object, Object> predicate;

    public SingleTestMapper(DownstreamSource<T> source, Object testValue, PairPredicate<Object, Object> predicate) {
        this.source = source;
        this.testValue = testValue;
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(DownstreamSubscriber<? super Boolean> downstream) {
        // Each subscriber gets its own InnerObserver, so downstreams never share state.
        source.subscribe(new InnerObserver(downstream));
    }

    public final class InnerObserver implements DownstreamSubscriber<T> {
        public final DownstreamSubscriber<? super Boolean> downstream;

        public InnerObserver(DownstreamSubscriber<? super Boolean> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(T value) {
            boolean b;
            // A throwing predicate is reported and becomes the downstream error; the return skips
            // onSuccess, so only one terminal signal is sent.
            try {
                b = predicate.test(value, testValue);
            } catch (Throwable e) {
                ErrorChecks.report(e);
                downstream.onError(e);
                return;
            }
            downstream.onSuccess(b);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }
    }
}
