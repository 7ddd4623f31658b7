/*
 * Turns a TextView's after-text-changed callbacks into an Observable of TextChangeEvent. Each
 * subscription creates its own Listener, which is both the disposable handed to the observer and
 * the TextWatcher registered on the view; disposing it unregisters just that watcher.
 * getInitialValue supplies an event built from the view's current editable text.
 */
package cn.zenravio.picture.scanner.spirit;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

public final class TextViewAfterTextChangeObservable extends Observable<TextChangeEvent> {
    public final TextView view;

    public TextViewAfterTextChangeObservable(TextView view) {
        this.view = view;
    }

    @Override
    public void subscribeActual(DownstreamObserver<? super TextChangeEvent> observer) {
        Listener listener = new Listener(view, observer);
        // The observer gets its disposable before the watcher is registered, so it can dispose
        // before any event arrives.
        observer.onSubscribe(listener);
        view.addTextChangedListener(listener);
    }

    @Override
    public TextChangeEvent getInitialValue() {
        // getEditableText returns null when the view's text is not editable, so this event may
        // carry null text.
        return TextChangeEvent.create(view, view.getEditableText());
    }

    public static final class Listener extends AbstractDisposable implements TextWatcher {

        public final TextView view;

        public final DownstreamObserver<? super TextChangeEvent> observer;

        public Listener(TextView view, DownstreamObserver<? super TextChangeEvent> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onDispose() {
            view.removeTextChangedListener(this);
        }

        /**
         * Only completed changes are emitted; this and onTextChanged do nothing.
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // One event per completed change, carrying the view and the changed text.
            observer.onNext(TextChangeEvent.create(view, s));
        }
    }
}
