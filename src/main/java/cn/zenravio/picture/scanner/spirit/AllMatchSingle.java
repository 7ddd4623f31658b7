/*
 * Reactive operator that answers, as one Boolean, whether every source item passes the predicate.
 * subscribeActual gives each downstream its own AllMatchObserver and subscribes it to the source.
 * The observer tests items as they arrive. At the first failure it disposes the upstream and emits
 * false; if the source completes first it emits true; errors are forwarded. provide() builds the
 * companion AllMatchObservable from the same source and predicate.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Determines whether all elements emitted by the source meet a criteria or not.
 *
 * @param <T> the value type
 */
public final class AllMatchSingle<T> extends AbstractFlowableSource<Boolean> implements ResultProvider<Boolean> {

    public final r94<T> source;

    public final yx4<? super T> predicate;

    /**
     * Constructor.
     * @param source the source
     * @param predicate the function that should return true for every item of the source
     */
    public AllMatchSingle(r94<T> source, yx4<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public Observable<Boolean> provide() {
        return ao5.T(new AllMatchObservable<T>(source, predicate));
    }

    @Override
    public void subscribeActual(DownstreamSubscriber<? super Boolean> downstream) {
        source.subscribe(new AllMatchObserver<T>(downstream, predicate));
    }

    public static final class AllMatchObserver<T> implements DownstreamObserver<T>, Disposable {

        public final DownstreamSubscriber<? super Boolean> downstream;

        public final yx4<? super T> predicate;

        /**
         * Stored once by onSubscribe; dispose and isDisposed delegate to it, so they require
         * onSubscribe to have run first.
         */
        public Disposable upstream;

        /**
         * Set by the first terminal outcome so downstream gets at most one of onSuccess or
         * onError; any item or completion after that is ignored.
         */
        public boolean done;

        public AllMatchObserver(DownstreamSubscriber<? super Boolean> downstream, yx4<? super T> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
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
        public void onSubscribe(Disposable upstream) {
            // RxJava's DisposableHelper.validate rejects a null or a second upstream and disposes
            // the extra one, so only the first valid upstream is stored.
            if (DisposableHelper.validate(this.upstream, upstream)) {
                this.upstream = upstream;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            boolean b;
            try {
                b = predicate.test(t);
            } catch (Throwable e) {
                sb1.b(e);
                // Disposing before onError stops further items from arriving after the predicate
                // has thrown.
                upstream.dispose();
                onError(e);
                return;
            }

            // With an "is even" predicate on 2, 4, 5, the first two items pass silently and 5 sets
            // done, disposes upstream and emits false; an empty source goes straight to onComplete
            // and yields true.
            if (!b) {
                done = true;
                upstream.dispose();
                downstream.onSuccess(false);
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                // An error after a terminal signal cannot go downstream, so it is handed to ao5.Y
                // instead.
                ao5.Y(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            downstream.onSuccess(true);
        }
    }
}
