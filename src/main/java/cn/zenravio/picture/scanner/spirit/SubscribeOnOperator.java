/*
 * Builds a Completable whose subscription hands source an observer wrapping the downstream
 * observer. The subscribe call itself runs on the calling thread; only disposal of the upstream is
 * moved onto the scheduler. Terminal events pass through until dispose sets the flag. After that,
 * completion is dropped and errors go to RxJavaPlugins.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class SubscribeOnOperator extends Completable {

    public final EventHandler source;

    public final Scheduler scheduler;

    public SubscribeOnOperator(EventHandler source, Scheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        source.handle(new SubscribeOnObserver(observer, scheduler));
    }

    public static final class SubscribeOnObserver
            implements CompletableObserver, Disposable, Runnable {
        public final CompletableObserver downstream;

        public final Scheduler scheduler;

        public Disposable upstream;

        /**
         * Volatile so that a dispose on one thread is seen by onError or onComplete on another.
         */
        public volatile boolean disposed;

        public SubscribeOnObserver(CompletableObserver downstream, Scheduler scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate returns false and disposes d if upstream is already set, so only the first
            // onSubscribe reaches downstream.
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (disposed) {
                // A disposed downstream must not receive the error, so it goes to the global
                // handler instead.
                RxJavaPlugins.onError(e);
            } else {
                downstream.onError(e);
            }
        }

        @Override
        public void onComplete() {
            if (!disposed) {
                downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            disposed = true;
            // Dispose the upstream on the scheduler
            scheduler.scheduleDirect(this);
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }

        @Override
        public void run() {
            // Runs on the scheduler and needs onSubscribe to have set upstream first.
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }
    }

}
