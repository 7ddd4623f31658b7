/*
 * Subscribes upstream through an observer built by the operator. subscribeActual asks operator for
 * an observer wrapping the downstream one, then subscribes source to it. If the operator throws or
 * returns null, the error goes to the downstream observer and source is not subscribed.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class MaybeLift<T, R> extends AbstractMaybeOperator<T, R> {
  public final ObservableOperator<? extends R, ? super T> operator;

    public MaybeLift(ObservableSource3<T> source, ObservableOperator<? extends R, ? super T> operator) {
        super(source);
        this.operator = operator;
    }

    @Override
    public void subscribeActual(DownstreamObserver2<? super R> s) {
        DownstreamObserver2<? super T> observer;

        try {
            observer = ObjectHelper.requireNonNull(operator.apply(s), "The operator returned a null MaybeObserver");
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            EmptyDisposable.error(ex, s);
            return;
        }

        source.subscribe(observer);
    }
}
