/*
 * Turns a TextView's text changes into a stream of CharSequence values. Each subscription creates
 * a TextChangeListener, hands it to the observer as its disposable, then registers it on the view.
 * getInitialValue supplies the current text, and disposing the listener unregisters it from the
 * view.
 */
package cn.zenravio.picture.scanner.spirit;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

public final class TextChangeObservable2 extends ValueObservable<CharSequence> {

    public final TextView textView;

    public TextChangeObservable2(TextView view) {
        textView = view;
    }

    @Override
    public void subscribeActual(EventObserver<? super CharSequence> observer) {
        TextChangeListener listener = new TextChangeListener(textView, observer);
        // The observer gets the disposable before the listener is registered, so it can dispose
        // before any onNext arrives.
        observer.onSubscribe(listener);
        textView.addTextChangedListener(listener);
    }

    @Override
    public CharSequence getInitialValue() {
        return textView.getText();
    }

    public static final class TextChangeListener extends AbstractDisposable implements TextWatcher {
        public final TextView textView;
        public final EventObserver<? super CharSequence> observer;

        public TextChangeListener(TextView view, EventObserver<? super CharSequence> observer) {
            this.textView = view;
            this.observer = observer;
        }

        @Override
        public void onDispose() {
            textView.removeTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
            // no op
        }

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            // Changes delivered after disposal are dropped instead of reaching the observer.
            if (!isDisposed()) {
                observer.onNext(sequence);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // no op
        }

    }
}
