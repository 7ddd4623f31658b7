/*
 * Turns completion of an EventHandler into one value: subscribing hands the source a
 * ResultObserver, whose onComplete takes the value from the callable or, without one, the default.
 * Subscription and errors pass straight through to the subscriber.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.disposables.Disposable;
import java.util.concurrent.Callable;

public final class SingleFromCallable<T> extends AbstractFlowableSource<T> {
    public final EventHandler source;

    public final Callable<? extends T> callable;

    public final T defaultValue;

    public SingleFromCallable(EventHandler source,
                              Callable<? extends T> callable,
                              T defaultValue) {
        this.source = source;
        this.defaultValue = defaultValue;
        this.callable = callable;
    }

    /**
     * Nothing runs until subscription; each subscriber gets its own ResultObserver, so the
     * callable runs again for each.
     */
    @Override
    public void subscribeActual(DownstreamSubscriber<? super T> observer) {
        source.handle(new ResultObserver(observer));
    }

    public final class ResultObserver implements CompletableObserver {
        public final DownstreamSubscriber<? super T> downstream;

        public ResultObserver(DownstreamSubscriber<? super T> observer) {
            this.downstream = observer;
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            T v;

            if (callable != null) {
                try {
                    v = callable.call();
                } catch (Throwable ex) {
                    // Exceptions.throwIfFatal sees the throwable first; if it returns, the error
                    // goes downstream and no success follows.
                    Exceptions.throwIfFatal(ex);
                    downstream.onError(ex);
                    return;
                }
            } else {
                v = defaultValue;
            }

            // A null from the callable, or a null default without a callable, becomes a
            // NullPointerException error instead of onSuccess(null).
            if (v == null) {
                downstream.onError(new NullPointerException("The value supplied is null"));
            } else {
                downstream.onSuccess(v);
            }
        }
    }
}
