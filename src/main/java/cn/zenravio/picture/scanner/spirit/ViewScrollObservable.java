/*
 * Turns a view's scroll changes into a stream of ViewScrollChangeEvent. Each subscription installs
 * one listener on the view, hands that listener to the observer as its disposable, and forwards
 * scroll changes as events until it is disposed. A view holds only one scroll listener, so a later
 * subscription replaces an earlier one, and disposing any subscription clears whatever listener
 * the view has.
 */
package cn.zenravio.picture.scanner.spirit;

import android.os.Build;
import android.view.View;

import androidx.annotation.RequiresApi;

/**
 * onScrollChange 事件序列生成
 *
 */
@RequiresApi(Build.VERSION_CODES.M)
public final class ViewScrollObservable extends EventSource<ViewScrollChangeEvent> {
    public final View view;

    public ViewScrollObservable(View view) {
        this.view = view;
    }

    @Override
    public void subscribeActual(EventObserver<? super ViewScrollChangeEvent> observer) {
        // When ensureMainThread returns false, no listener is installed and this method does not
        // call onSubscribe.
        if (!ObserverGuard.ensureMainThread(observer)) {
            return;
        }
        ScrollChangeDisposable listener = new ScrollChangeDisposable(view, observer);
        // onSubscribe runs before the listener is set, so the observer already holds the
        // disposable when the first event can arrive.
        observer.onSubscribe(listener);
        view.setOnScrollChangeListener(listener);
    }

    public static final class ScrollChangeDisposable extends AbstractDisposable implements View.OnScrollChangeListener {
        public final View view;
        public final EventObserver<? super ViewScrollChangeEvent> observer;

        public ScrollChangeDisposable(View view, EventObserver<? super ViewScrollChangeEvent> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onDispose() {
            // Clears the view's listener unconditionally, even if a later subscription has since
            // replaced this one.
            view.setOnScrollChangeListener(null);
        }

        @Override
        public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // Scroll events that still arrive after disposal are dropped instead of reaching the
            // observer.
            if (!isDisposed()) {
                observer.onNext(ViewScrollChangeEvent.create(v, scrollX, scrollY, oldScrollX, oldScrollY));
            }
        }
    }
}
