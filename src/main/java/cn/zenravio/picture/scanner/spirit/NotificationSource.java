package cn.zenravio.picture.scanner.spirit;

/**
 * Represents a {@link Notification2}-emitting source of values and terminal notifications.
 *
 * @param <T> the value type
 */
@hc1
public final class NotificationSource<T> extends AbstractFlowableSource<Notification2<T>> {

    public final AbstractFlowableSource<T> source;

    /**
     * Constructor.
     * @param source the wrapped {@link AbstractFlowableSource}
     */
    public NotificationSource(AbstractFlowableSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(DownstreamSubscriber<? super Notification2<T>> downstream) {
        // Each downstream subscription subscribes the wrapped source once, through a new
        // SingleObserverAdapter.
        source.subscribe(new SingleObserverAdapter<T>(downstream));
    }
}
