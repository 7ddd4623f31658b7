/*
 * Turns a TextView's beforeTextChanged callbacks into TextBeforeChangeEvent values for a
 * DownstreamObserver. Each subscription creates its own TextWatcher, which also serves as the
 * observer's disposable; disposing it unregisters the watcher from the view. getInitialValue
 * supplies an event built from the view's current text.
 */
package cn.zenravio.picture.scanner.spirit;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

public final class TextViewChangeObservable extends InitialValueSource<TextBeforeChangeEvent> {
    public final TextView view;

    public TextViewChangeObservable(TextView view) {
        this.view = view;
    }

    @Override
    public void subscribeListener(DownstreamObserver<? super TextBeforeChangeEvent> observer) {
        ViewTextChangeListener listener = new ViewTextChangeListener(view, observer);
        // onSubscribe runs before the watcher is attached, so the observer holds the disposable
        // before any event can arrive.
        observer.onSubscribe(listener);
        view.addTextChangedListener(listener);
    }

    @Override
    public TextBeforeChangeEvent getInitialValue() {
        // Zero start, count and after describe a snapshot of the current text rather than an edit.
        return TextBeforeChangeEvent.create(view, view.getText(), 0, 0, 0);
    }

    public static final class ViewTextChangeListener extends AbstractDisposable implements TextWatcher {
        public final TextView view;
        public final DownstreamObserver<? super TextBeforeChangeEvent> observer;

        public ViewTextChangeListener(TextView view, DownstreamObserver<? super TextBeforeChangeEvent> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onDispose() {
            view.removeTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Checked on every callback, so nothing reaches the observer once the listener is
            // disposed.
            if (!isDisposed()) {
                observer.onNext(TextBeforeChangeEvent.create(view, s, start, count, after));
            }
        }

        /**
         * Only the before-change callback is forwarded; this one and afterTextChanged stay empty.
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }
}
