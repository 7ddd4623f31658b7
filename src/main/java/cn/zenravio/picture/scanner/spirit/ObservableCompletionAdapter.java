package cn.zenravio.picture.scanner.spirit;

/**
 * Subscribes to a source and forwards its subscription, error and completion signals,
 * ignoring the items.
 *
 * @param <T> the source value type
 */
public final class ObservableCompletionAdapter<T> extends ye0 {

    public final r94<T> source;

    public ObservableCompletionAdapter(r94<T> source) {
        this.source = source;
    }

    /**
     * Each subscription subscribes the source once, with a fresh forwarder around the downstream.
     */
    @Override
    public void I0(yf0 s) {
        source.subscribe(new ForwardingObserver<T>(s));
    }

    /**
     * Passes along subscription, error and completion. Items are dropped, so downstream only
     * learns whether the source ended and how.
     */
    public static final class ForwardingObserver<T> implements ga4<T> {
        public final yf0 downstream;

        public ForwardingObserver(yf0 observer) {
            this.downstream = observer;
        }

        @Override
        public void onSubscribe(jy0 d) {
            downstream.onSubscribe(d);
        }

        /**
         * Intentionally empty, because only the terminal signals are forwarded.
         */
        @Override
        public void onNext(T value) {

        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

    }
}
