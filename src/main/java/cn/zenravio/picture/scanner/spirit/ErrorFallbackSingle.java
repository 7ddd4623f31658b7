/*
 * Wraps a single-value source so that a failure turns into a success value. Each subscription
 * creates its own FallbackObserver, which passes the upstream Disposable and any success straight
 * through and handles only onError. When resumeFunction is non-null it is used and defaultValue is
 * ignored.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;

/**
 * Replaces an error of the source with a success value: the one computed by the
 * resume function from the error, or the default value when no function is set.
 *
 * @param <T>
 *          the value type
 */
public final class ErrorFallbackSingle<T> extends AbstractFlowableSource<T> {

    public final MappingFunction<? super Throwable, ? extends T> resumeFunction;

    public final T defaultValue;

    public final DownstreamSource<? extends T> source;

    public ErrorFallbackSingle(DownstreamSource<? extends T> source,
            MappingFunction<? super Throwable, ? extends T> resumeFunction, T defaultValue) {
        this.source = source;
        this.resumeFunction = resumeFunction;
        this.defaultValue = defaultValue;
    }

    @Override
    public void subscribeActual(final DownstreamSubscriber<? super T> observer) {
        source.subscribe(new FallbackObserver(observer));
    }

    public final class FallbackObserver implements DownstreamSubscriber<T> {
        public final DownstreamSubscriber<? super T> downstream;

        public FallbackObserver(DownstreamSubscriber<? super T> observer) {
            this.downstream = observer;
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            T v;
            if (resumeFunction != null) {
                try {
                    v = resumeFunction.apply(e);
                } catch (Throwable ex) {
                    // If the resume function itself throws, FatalErrors.throwIfFatal sees the new
                    // throwable first, then downstream gets a CompositeException holding the
                    // original error followed by the function's error.
                    FatalErrors.throwIfFatal(ex);
                    downstream.onError(new CompositeException(e, ex));
                    return;
                }
            } else {
                v = defaultValue;
            }
            // A null replacement, whether from the function or from a null defaultValue, is
            // reported as a NullPointerException whose cause is the original error, so downstream
            // never receives a null success.
            if (v == null) {
                NullPointerException np = new NullPointerException("Value supplied was null");
                np.initCause(e);
                downstream.onError(np);
                return;
            }
            downstream.onSuccess(v);
        }
    }
}
