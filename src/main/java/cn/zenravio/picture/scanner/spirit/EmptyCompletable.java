/*
 * One shared, field-free instance serves every caller; I0 hands each observer
 * EmptyDisposable.NEVER and returns.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.internal.disposables.EmptyDisposable;

// 订阅后只下发 onSubscribe，之后不再发出任何信号
public final class EmptyCompletable extends ye0 {

    public static final ye0 INSTANCE = new EmptyCompletable();

    @Override
    public void I0(yf0 observer) {
        observer.onSubscribe(EmptyDisposable.NEVER);
    }

}
