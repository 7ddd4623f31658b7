package cn.zenravio.picture.scanner.spirit;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Signals true if the source completes without a value, false if it signals onSuccess,
 * and forwards an error as is.
 *
 * @param <T> the value type
 */
public final class SingleIsEmpty<T> extends AbstractMaybeOperator<T, Boolean> {

    public SingleIsEmpty(MaybeSource2<T> source) {
        super(source);
    }

    /**
     * Each subscriber gets its own IsEmptyObserver, so no state is shared between subscriptions.
     */
    @Override
    public void subscribeActual(DownstreamObserver2<? super Boolean> observer) {
        source.subscribe(new IsEmptyObserver<T>(observer));
    }

    /**
     * Acts as the Disposable handed downstream, so dispose and isDisposed go to the upstream.
     * Both assume onSubscribe has already set the upstream.
     */
    public static final class IsEmptyObserver<T> implements DownstreamObserver2<T>, Disposable {

        public final DownstreamObserver2<? super Boolean> downstream;

        public Disposable upstream;

        public IsEmptyObserver(DownstreamObserver2<? super Boolean> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second onSubscribe while upstream is already set. Downstream then
            // sees onSubscribe only once.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            // Any value, null included, means "not empty". The value itself is dropped.
            downstream.onSuccess(false);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            // Completion with no value maps to true, so both terminal paths end in onSuccess.
            downstream.onSuccess(true);
        }

    }
}
