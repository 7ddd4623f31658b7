/*
 * Turns a TextView's text edits into a stream of TextChangeEvent values. Each subscriber gets its
 * own TextWatcher that forwards onTextChanged calls until disposed, and disposing detaches it from
 * the view. initialValue supplies an event built from the current text.
 */
package cn.zenravio.picture.scanner.spirit;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

public final class TextChangeObservable extends Observable<TextChangeEvent> {
    public final TextView textView;
    public TextChangeObservable(TextView view) {
        textView = view;
    }
    @Override
    public void subscribeActual(DownstreamObserver<? super TextChangeEvent> observer) {
        ChangeListener listener = new ChangeListener(textView, observer);
        // The listener is handed to the observer before it is attached to the view, so the
        // observer holds the handle that can dispose it from the start.
        observer.onSubscribe(listener);
        textView.addTextChangedListener(listener);
    }

    @Override
    public TextChangeEvent initialValue() {
        // Start, before and count are all 0 because this event describes the current text rather
        // than an edit.
        return TextChangeEvent.create(textView, textView.getText(), 0, 0, 0);
    }

    public static final class ChangeListener extends AbstractDisposable implements TextWatcher {
        public final TextView textView;
        public final DownstreamObserver<? super TextChangeEvent> observer;

        public ChangeListener(final TextView textView, final DownstreamObserver<? super TextChangeEvent> observer) {
            this.textView = textView;
            this.observer = observer;
        }

        @Override
        public void onDispose() {
            textView.removeTextChangedListener(this);
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Disposal is checked on each change, so edits made after disposal emit nothing even
            // if the watcher is still registered.
            if (!isDisposed()) {
                observer.onNext(TextChangeEvent.create(textView, s, start, before, count));
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
