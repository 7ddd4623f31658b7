/*
 * Wraps a single-value source so that an action runs after the downstream has received the success
 * or error signal. subscribeActual subscribes the source with a DoAfterTerminateObserver, which
 * stores the upstream Disposable in onSubscribe, forwards the terminal signal first and then runs
 * the action; dispose and isDisposed go to the stored upstream.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Calls out to an action in case the upstream source signalled
 * any of the terminal signals.
 *
 */
public final class SingleDoAfterTerminate<T> extends AbstractFlowableSource<T> {

    public final DownstreamSource<T> source;

    public final u4 afterTerminate;

    public SingleDoAfterTerminate(DownstreamSource<T> source, u4 afterTerminate) {
        this.source = source;
        this.afterTerminate = afterTerminate;
    }

    @Override
    public void subscribeActual(DownstreamSubscriber<? super T> observer) {
        source.subscribe(new DoAfterTerminateObserver<T>(observer, afterTerminate));
    }

    public static final class DoAfterTerminateObserver<T> implements DownstreamSubscriber<T>, Disposable {

        public final DownstreamSubscriber<? super T> downstream;

        public final u4 onFinally;

        public Disposable upstream;

        public DoAfterTerminateObserver(DownstreamSubscriber<? super T> actual, u4 onFinally) {
            this.downstream = actual;
            this.onFinally = onFinally;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // DisposableHelper.validate rejects a null or second Disposable, so
            // downstream.onSubscribe runs at most once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            // The downstream sees the value before the action runs; if downstream.onSuccess
            // throws, runOnFinally is not reached.
            downstream.onSuccess(value);

            runOnFinally();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);

            runOnFinally();
        }

        @Override
        public void dispose() {
            // Uses the upstream stored by onSubscribe, so it must come after that call.
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        public final void runOnFinally() {
            // A Throwable from the action is caught and handed to sb1.b and ao5.Y, so it does not
            // reach the terminal signal's caller.
            try {
                onFinally.run();
            } catch (Throwable ex) {
                sb1.b(ex);
                ao5.Y(ex);
            }
        }
    }
}
