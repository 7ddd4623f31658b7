/*
 * Callbacks through which InnerQueuedObserver instances hand their values, errors and completion
 * to an owner, plus a drain hook.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.internal.observers.InnerQueuedObserver;

public interface InnerQueueDrain<T> {
    void innerNext(InnerQueuedObserver<T> inner, T value);

    void innerError(InnerQueuedObserver<T> inner, Throwable e);

    void innerComplete(InnerQueuedObserver<T> inner);

    void drain();
}
