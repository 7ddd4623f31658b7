/*
 * Passes each subscriber through an operator before subscribing the source. subscribeActual asks
 * the operator for a subscriber of the source's element type built around the original one, then
 * subscribes the source with it, so the source's signals reach the original subscriber only
 * through what the operator returned.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.internal.disposables.EmptyDisposable;

public final class SingleLift<T, R> extends AbstractFlowableSource<R> {

    public final DownstreamSource<T> source;

    public final Operator<? extends R, ? super T> operator;

    public SingleLift(DownstreamSource<T> source, Operator<? extends R, ? super T> operator) {
        this.source = source;
        this.operator = operator;
    }

    @Override
    public void subscribeActual(DownstreamSubscriber<? super R> observer) {
        DownstreamSubscriber<? super T> downstream;
        try {
            downstream = ObjectHelper.requireNonNull(operator.apply(observer), "The onLift returned a null SingleObserver");
        } catch (Throwable e) {
            // If applying the operator fails, the failure goes to the original observer through
            // EmptyDisposable.error, and the method returns before the source is subscribed.
            Exceptions.throwIfFatal(e);
            EmptyDisposable.error(e, observer);
            return;
        }
        source.subscribe(downstream);
    }
}
