package cn.zenravio.picture.scanner.spirit;

/**
 * {@link BaseListener} implementation which hands every subscribing
 * observer to the given {@link EventSink}
 */
public final class ForwardingListener extends BaseListener {
    public final EventSink delegate;

    public ForwardingListener(EventSink delegate) {
        this.delegate = delegate;
    }

    @Override
    public void subscribeObserver(CompletableObserver completableObserver) {
        // A null delegate causes a NullPointerException on the first subscribe.
        delegate.handle(completableObserver);
    }
}
