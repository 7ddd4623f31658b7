/*
 * Counts a source's items per subscription. A fresh CountSubscriber increments a long for each
 * item and hands itself downstream as the cancel handle. On completion it passes the total to
 * onSuccess; on error it forwards the error unchanged. toObservable offers the same count as an
 * RxJava ObservableCount, passed through the plugin assembly hook.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.internal.disposables.DisposableHelper;

// Counts the items of the source and emits the total once the source completes.
public final class CountObservable<T> extends AbstractFlowableSource<Long>
    implements FuseToObservable<Long> {

    public final ObservableSource<T> source;

    public CountObservable(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(DownstreamSubscriber<? super Long> downstream) {
        // A new CountSubscriber per call keeps each subscriber's count separate.
        source.subscribe(new CountSubscriber(downstream));
    }

    @Override
    public Observable<Long> toObservable() {
        return RxJavaPlugins.onAssembly(new ObservableCount<T>(source));
    }

    /**
     * Subscribes to the source and passes itself downstream as the Disposable. It never forwards
     * items, only the final count or an error.
     */
    public static final class CountSubscriber implements DownstreamObserver<Object>, Disposable {
        public final DownstreamSubscriber<? super Long> downstream;

        public Disposable upstream;

        /**
         * Starts at 0, so an empty source completes with 0.
         */
        public long count;

        public CountSubscriber(DownstreamSubscriber<? super Long> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second onSubscribe once upstream is set, so only the first
            // Disposable is kept.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;

                // Sent after upstream is assigned, so a dispose from downstream inside this call
                // reaches the source.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(Object t) {
            count++;
        }

        @Override
        public void onError(Throwable t) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            // Marked disposed before signaling so isDisposed reports true once the count is
            // delivered; three items yield onSuccess(3L).
            upstream = DisposableHelper.DISPOSED;
            downstream.onSuccess(count);
        }
    }
}
