/*
 * Holds one value fixed at construction and offers it in two ways. Each subscriber gets its own
 * ScalarSubscription, which emits the value and completes once the subscriber requests it. call
 * returns the same value directly.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.internal.subscriptions.ScalarSubscription;

/**
 * 向每个订阅者发出同一个固定值的可流动源。
 */
public final class ScalarFlowable<T> extends Observable2<T> implements ResultCallable<T> {
    public final T value;

    public ScalarFlowable(final T value) {
        super();
        this.value = value;
    }

    @Override
    public T call() {
        return value;
    }

    @Override
    public void subscribeActual(Observer2<? super T> s) {
        s.onSubscribe(new ScalarSubscription<>(s, value));
    }
}
