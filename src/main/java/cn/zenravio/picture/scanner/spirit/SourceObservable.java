/*
 * On each subscription, wraps the observer in a SubscriberWrapper and passes it to the stored
 * EventHandler's handle method.
 */
package cn.zenravio.picture.scanner.spirit;

public final class SourceObservable<T> extends Observable2<T> {
    public final EventHandler source;

    public SourceObservable(EventHandler source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(final Observer2<? super T> observer) {
        SubscriberWrapper parent = new SubscriberWrapper<>(observer);
        source.handle(parent);
    }

}
