/*
 * Subscribes to two single-value sources and emits one Boolean, the result of
 * EqualityHelper.areEqual on their two values. Both observers share a two-slot array, a counter
 * and one composite disposable given downstream first; the success that brings the counter to 2
 * compares the slots and emits. An error sets the counter to 2, disposes both subscriptions and is
 * forwarded, while a later error goes to GlobalErrorHandler.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.disposables.Disposable;
import java.util.concurrent.atomic.AtomicInteger;

public final class PairEqualityCheck<T> extends AbstractFlowableSource<Boolean> {

    public final DownstreamSource<? extends T> first;
    public final DownstreamSource<? extends T> second;

    public PairEqualityCheck(DownstreamSource<? extends T> first, DownstreamSource<? extends T> second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void subscribeActual(final DownstreamSubscriber<? super Boolean> downstream) {

        AtomicInteger count = new AtomicInteger();
        Object[] values = { null, null };

        PermissionRequest disposable = new PermissionRequest();
        // Handing the disposable downstream before either source is subscribed lets a cancel reach
        // both inner subscriptions, which are added to it in onSubscribe.
        downstream.onSubscribe(disposable);

        first.subscribe(new EqualsObserver<T>(0, disposable, values, downstream, count));
        second.subscribe(new EqualsObserver<T>(1, disposable, values, downstream, count));
    }

    public static class EqualsObserver<T> implements DownstreamSubscriber<T> {

        public final int index;

        public final PermissionRequest disposable;

        public final Object[] values;

        public final DownstreamSubscriber<? super Boolean> downstream;

        public final AtomicInteger remaining;

        public EqualsObserver(int index, PermissionRequest disposable, Object[] values,
                       DownstreamSubscriber<? super Boolean> observer, AtomicInteger remaining) {
            this.index = index;
            this.disposable = disposable;
            this.values = values;
            this.downstream = observer;
            this.remaining = remaining;
        }

        @Override
        public void onSubscribe(Disposable d) {
            disposable.add(d);
        }

        @Override
        public void onSuccess(T value) {
            // Each observer writes only the slot at its own index, so the two values never
            // overwrite each other.
            values[index] = value;

            // The counter goes 0 to 1 on the first success and 1 to 2 on the second, so only one
            // observer emits; after an error has set it to 2, a late success raises it to 3 and
            // emits nothing.
            if (remaining.incrementAndGet() == 2) {
                downstream.onSuccess(EqualityHelper.areEqual(values[0], values[1]));
            }
        }

        @Override
        public void onError(Throwable e) {
            // a count of 2 means the result or an error was already delivered
            for (;;) {
                int state = remaining.get();
                if (state >= 2) {
                    GlobalErrorHandler.onError(e);
                    return;
                }
                // The compare-and-set retries when the other observer changed the counter between
                // the read and the update, so only one terminal signal reaches the downstream.
                if (remaining.compareAndSet(state, 2)) {
                    disposable.dispose();
                    downstream.onError(e);
                    return;
                }
            }
        }
    }
}
