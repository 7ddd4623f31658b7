/*
 * Turns an item stream into a completion-only signal: each subscribeActual attaches a
 * SubscriberForwarder to source, which requests without limit, drops every item and passes only
 * onError or onComplete on. The forwarder doubles as the observer's Disposable, cancelling
 * upstream and swapping in the CANCELLED sentinel that isDisposed tests.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

public final class FlowableAdapter<T> extends Completable {

    public final ReactivePublisher<T> source;

    public FlowableAdapter(ReactivePublisher<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        source.subscribe(new SubscriberForwarder<T>(observer));
    }

    public static final class SubscriberForwarder<T>
    implements FlowableSubscriberCallback<T>, Disposable {

        public final CompletableObserver downstream;

        public SubscriptionHandle upstream;

        public SubscriberForwarder(CompletableObserver observer) {
            this.downstream = observer;
        }

        @Override
        public void dispose() {
            upstream.cancel();
            upstream = SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return upstream == SubscriptionHelper.CANCELLED;
        }

        @Override
        public void onSubscribe(SubscriptionHandle d) {
            // validate accepts d only when it is non-null and upstream is still unset, so upstream
            // is stored at most once.
            if (SubscriptionHelper.validate(this.upstream, d)) {
                this.upstream = d;

                // The observer gets this Disposable before the request below, so no terminal event
                // triggered by that request can reach it first.
                downstream.onSubscribe(this);

                // Request everything; items are ignored, only the terminal events are forwarded
                d.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            // deliberately no op
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }
    }
}
