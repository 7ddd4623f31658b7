/*
 * Wraps a source so its downstream observer sees only termination. A success value is dropped and
 * reported as onComplete, while errors and completion pass through unchanged. The wrapper itself
 * is the Disposable handed downstream, so disposing that handle disposes the upstream.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class ObserverWrapperSource<T> extends AbstractMaybeOperator<T, T> {

    public ObserverWrapperSource(ObservableSource3<T> source) {
        super(source);
    }

    @Override
    public void subscribeActual(DownstreamObserver2<? super T> observer) {
        source.subscribe(new WrapperObserver<T>(observer));
    }

    /**
     * Holds the upstream Disposable. Each terminal signal replaces it with DISPOSED first, so
     * isDisposed reports true afterwards.
     */
    public static final class WrapperObserver<T> implements DownstreamObserver2<T>,Disposable {
        public final DownstreamObserver2<? super T> downstream;

        public Disposable upstream;

        public WrapperObserver(DownstreamObserver2<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate refuses a second subscription, so only the first Disposable is kept and
            // downstream is subscribed once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            // The success value is never forwarded; only completion reaches downstream.
            upstream = DisposableHelper.DISPOSED;
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            upstream = DisposableHelper.DISPOSED;
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            upstream = DisposableHelper.DISPOSED;
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            // Disposes the real upstream before replacing it, so the source is cancelled rather
            // than merely dropped.
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }
}
