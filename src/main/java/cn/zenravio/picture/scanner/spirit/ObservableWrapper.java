/*
 * Adapts an EventHandler into a BaseCompletable: each subscription hands source a WrapperObserver
 * around the incoming observer. The wrapper forwards onComplete and onError unchanged, and on
 * onSubscribe it stores the upstream handle and passes itself down, so disposing downstream
 * reaches upstream.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.internal.disposables.DisposableHelper;

public final class ObservableWrapper extends BaseCompletable {
    public final EventHandler source;


    public ObservableWrapper(EventHandler source) {
        this.source = source;
    }


    @Override
    public void subscribeObserver(CompletionObserver observer) {
        source.handle(new WrapperObserver(observer));
    }


    public static final class WrapperObserver implements CompletionObserver, DisposableHandle {
        public final CompletionObserver downstream;

        public DisposableHandle upstream;


        public WrapperObserver(CompletionObserver actual) {
            this.downstream = actual;
        }

        @Override
        public void dispose() {
            upstream.dispose();
            // After upstream is disposed, the DISPOSED marker replaces it, and isDisposed then
            // reports through that marker.
            upstream = DisposableHelper.DISPOSED;
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(DisposableHandle d) {
            // validate accepts d only when upstream is still unset and d is non-null, so
            // downstream.onSubscribe runs at most once per wrapper.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }


        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }
    }
}
