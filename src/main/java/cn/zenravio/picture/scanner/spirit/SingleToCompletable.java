/*
 * Turns a single-value source into a completable. On subscription the observer is wrapped in
 * ObserverAdapter, which passes the subscription and errors through unchanged and turns a success
 * into completion, dropping the value.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.disposables.Disposable;
/**
 * Maps signal types from {@link DownstreamSource} to {@code CompletableObserver} signal type.
 *
 * @param <T>
 *         the source value type
 */

public final class SingleToCompletable<T> extends Completable {
    public final DownstreamSource<T> source;

    public SingleToCompletable(DownstreamSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        // Each subscription builds a fresh adapter around its own observer, and the source is
        // subscribed once per observer.
        source.subscribe(new ObserverAdapter<T>(observer));
    }

    public static final class ObserverAdapter<T> implements DownstreamSubscriber<T> {
        public final CompletableObserver downstream;

        public ObserverAdapter(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(T t) {
            // The success value t is dropped; only the fact that the source succeeded reaches the
            // downstream.
            downstream.onComplete();
        }
    }
}
