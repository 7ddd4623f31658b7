/*
 * Adapts a ReactiveSource into a ReactivePublisher. Each subscriber gets its own
 * SingleObserverAdapter, which subscribes to the source, hands itself to the subscriber as the
 * Disposable and forwards at most one success or error. Before a terminal signal, the adapter
 * marks upstream DISPOSED and clears its downstream reference. dispose clears downstream too, so
 * nothing reaches the subscriber afterwards.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.internal.disposables.DisposableHelper;

/**
 * 将源的结果转发给订阅者,并在结束或取消后释放对订阅者的引用。
 *
 * @param <T> 结果的类型
 */
public final class SingleAdapter<T> extends ReactivePublisher<T> {

    /** The source consumable. */
    public final ReactiveSource<T> source;

    public SingleAdapter(ReactiveSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(ReactiveSubscriber<? super T> onSubscriber) {
        source.subscribe(new SingleObserverAdapter<>(onSubscriber));
    }

    /** 管理应答者和参与者的关系。 */
    public static final class SingleObserverAdapter<T> implements ReactiveSubscriber<T>, Disposable {

        public ReactiveSubscriber<? super T> downstream;

        public SingleObserverAdapter(ReactiveSubscriber<? super T> downstream) {
            this.downstream = downstream;
        }

        public Disposable upstream;

        @Override
        public void dispose() {
            downstream = null;
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // validate accepts only the first non-null upstream and disposes a later one, so
            // downstream receives onSubscribe once.
            if (DisposableHelper.validate(upstream, disposable)) {
                this.upstream = disposable;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T t) {
            upstream = DisposableHelper.DISPOSED;
            ReactiveSubscriber<? super T> downstream = this.downstream;
            if (downstream != null) {
                // Clearing the field before the call means a repeated terminal signal or a dispose
                // finds null and delivers nothing.
                this.downstream = null;
                downstream.onSuccess(t);
            }
        }

        @Override
        public void onError(Throwable throwable) {
            upstream = DisposableHelper.DISPOSED;
            ReactiveSubscriber<? super T> downstream = this.downstream;
            if (downstream != null) {
                this.downstream = null;
                downstream.onError(throwable);
            }
        }
    }
}
