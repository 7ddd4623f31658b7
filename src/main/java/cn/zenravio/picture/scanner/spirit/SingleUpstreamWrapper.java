/*
 * q1 subscribes the stored source with a new WrapperObserver around the given observer. The
 * wrapper gives itself to the downstream as its disposable and forwards the single success or
 * error. source() returns the wrapped source.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleUpstreamWrapper<T> extends do3<T>
        implements qh2<T> {
    public final j66<T> source;

    public SingleUpstreamWrapper(j66<T> source) {
        this.source = source;
    }

    @Override
    public void q1(mp3<? super T> observer) {
        source.a(new WrapperObserver<>(observer));
    }

    @Override
    public j66<T> source() {
        return source;
    }

    public static final class WrapperObserver<T>
            implements d66<T>, jy0 {
        public final mp3<? super T> downstream;
        public jy0 disposable;

        public WrapperObserver(mp3<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(jy0 d) {
            // DisposableHelper.validate accepts d only if it is non-null and none is held yet, so
            // a repeated onSubscribe never reaches downstream.
            if (DisposableHelper.validate(disposable, d)) {
                disposable = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T t) {
            // Marked disposed before forwarding, so isDisposed() already reports true while
            // downstream handles the terminal event.
            disposable = DisposableHelper.DISPOSED;
            downstream.onSuccess(t);
        }

        @Override
        public void onError(Throwable e) {
            disposable = DisposableHelper.DISPOSED;
            downstream.onError(e);
        }

        @Override
        public void dispose() {
            disposable.dispose();
            disposable = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return disposable.isDisposed();
        }
    }
}
