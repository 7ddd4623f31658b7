/*
 * Shared singleton source: each subscriber gets onSubscribe with EmptyDisposable.NEVER and then no
 * value, error or completion.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class NeverObservable extends SingleBase<Object> {

    public static final NeverObservable INSTANCE = new NeverObservable();

    @Override
    public void subscribeActual(DownstreamObserver2<? super Object> observer) {
        observer.onSubscribe(EmptyDisposable.NEVER);
    }
}
