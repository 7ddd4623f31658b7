/*
 * Passes along only the items that satisfy a predicate. subscribeActual chooses one of two
 * subscribers, depending on whether the downstream can report acceptance, and subscribes it to the
 * upstream held in tvNavigationCenter. In normal mode each subscriber tests items in tryOnNext and
 * asks upstream for one replacement item when it drops one. In a fused mode it forwards only
 * availability signals and applies the predicate in poll while it drains the shared queue.
 */
package cn.zenravio.picture.scanner.spirit;

public final class FilterOperator<T> extends UpstreamOperator<T, T> {
    public final Predicate<? super T> predicate;

    public FilterOperator(Observable2<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer2<? super T> s) {
        // A conditional downstream reports whether it took an item, so a rejection there also
        // leads to a replacement request.
        if (s instanceof ConditionalObserver) {
            tvNavigationCenter.subscribe(new ConditionalFilterSubscriber<>((ConditionalObserver<? super T>) s, predicate));
        } else {
            tvNavigationCenter.subscribe(new FilterSubscriber<>(s, predicate));
        }
    }

    public static final class FilterSubscriber<T> extends BasicFuseableObserver<T, T> implements ConditionalObserver<T> {

        public final Predicate<? super T> predicate;

        public FilterSubscriber(Observer2<? super T> actual, Predicate<? super T> predicate) {
            super(actual);
            this.predicate = predicate;
        }

        @Override
        public void onNext(T t) {
            // tryOnNext returns false for a dropped item or after termination, and request(1) then
            // asks upstream for one item in place of the one that was lost.
            if (!tryOnNext(t)) {
                upstream.request(1);
            }
        }

        @Override
        public boolean tryOnNext(T t) {
            // After termination, items are ignored and reported as not taken.
            if (done) {
                return false;
            }

            // in a fused mode only the availability signal is passed on
            if (this.sourceMode != 0) {
                downstream.onNext(null);
                return true;
            }

            boolean b;

            try {
                b = predicate.test(t);
            } catch (Throwable ex) {
                // A throwing predicate ends the stream through fail. Returning true stops onNext
                // from requesting another item.
                fail(ex);
                return true;
            }
            if (b) {
                downstream.onNext(t);
            }
            return b;
        }

        @Override
        public int requestFusion(int mode) {
            return transitiveBoundaryFusion(mode);
        }

        @Override
        @Nullable
        public T poll() throws Exception {
            CombinedTask<T> qs = this.queue;
            Predicate<? super T> f = this.predicate;

            for (; ; ) {
                // A null from the queue means nothing is ready yet, and poll passes that on as
                // null. An exception thrown by the predicate propagates out of poll to its caller.
                T v = qs.poll();
                if (v == null) {
                    return null;
                }
                if (f.test(v)) {
                    return v;
                }
                // async fusion: replenish the dropped item
                if (sourceMode == 2) {
                    qs.request(1);
                }
            }
        }
    }

    public static final class ConditionalFilterSubscriber<T> extends BasicFuseableConditionalObserver<T, T> {

        public final Predicate<? super T> predicate;

        public ConditionalFilterSubscriber(ConditionalObserver<? super T> actual, Predicate<? super T> predicate) {
            super(actual);
            this.predicate = predicate;
        }

        @Override
        public void onNext(T t) {
            if (!tryOnNext(t)) {
                upstream.request(1);
            }
        }

        @Override
        public boolean tryOnNext(T t) {
            if (done) {
                return false;
            }

            // in a fused mode only the availability signal is passed on
            if (this.sourceMode != 0) {
                // The downstream's answer is returned unchanged, as in the normal path.
                return downstream.tryOnNext(null);
            }
            boolean b;

            try {
                b = predicate.test(t);
            } catch (Throwable ex) {
                fail(ex);
                return true;
            }

            // The expression short-circuits, so the downstream sees the item only when the
            // predicate passes. A false from either side makes onNext request a replacement.
            return b && downstream.tryOnNext(t);
        }

        @Override
        public int requestFusion(int mode) {
            return transitiveBoundaryFusion(mode);
        }

        @Override
        @Nullable
        public T poll() throws Exception {
            CombinedTask<T> qs = this.queue;
            Predicate<? super T> f = this.predicate;

            for (; ; ) {
                T v = qs.poll();
                if (v == null) {
                    return null;
                }
                if (f.test(v)) {
                    return v;
                }
                // async fusion: replenish the dropped item
                if (sourceMode == 2) {
                    qs.request(1);
                }
            }
        }
    }
}
