/*
 * Turns a view's key presses into an RxJava stream: each subscription installs a listener that
 * forwards events passing the handled predicate and consumes them. Disposing the subscription
 * removes the view's key listener.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.Observable;
import android.view.KeyEvent;
import android.view.View;

/**
 * Emits the key events of a view that pass the given predicate.
 */
public final class ViewKeyEventObservable extends Observable<KeyEvent> {
    public final View view;
    public final Predicate<? super KeyEvent> handled;

    public ViewKeyEventObservable(View view, Predicate<? super KeyEvent> handled) {
        this.view = view;
        this.handled = handled;
    }

    @Override
    public void subscribeActual(DownstreamObserver<? super KeyEvent> observer) {
        // If this check fails, no listener is installed and the method ends.
        if (!MainThreadChecks.ensureMainThread(observer)) {
            return;
        }
        final KeyListenerDisposable disposable = new KeyListenerDisposable(view, handled, observer);
        // The observer gets the disposable before the listener is set, so it can cancel before any
        // key event arrives.
        observer.onSubscribe(disposable);
        // A view holds one key listener, so a newer subscription replaces this one, and disposing
        // any of them clears whatever listener the view then has.
        view.setOnKeyListener(disposable);
    }

    public static final class KeyListenerDisposable extends AbstractDisposable
            implements View.OnKeyListener {
        public final View view;
        public final Predicate<? super KeyEvent> handled;
        public final DownstreamObserver<? super KeyEvent> observer;

        public KeyListenerDisposable(View view, Predicate<? super KeyEvent> handled,
                              DownstreamObserver<? super KeyEvent> observer) {
            this.view = view;
            this.handled = handled;
            this.observer = observer;
        }

        @Override
        public void onDispose() {
            view.setOnKeyListener(null);
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (!isDisposed()) {
                try {
                    if (handled.test(event)) {
                        observer.onNext(event);
                        return true;
                    }
                } catch (Exception e) {
                    // A predicate exception ends the stream with onError and returns false, so the
                    // view still handles that key.
                    observer.onError(e);
                    dispose();
                }
            }
            return false;
        }
    }
}
