/*
 * Turns an AdapterView's item-selection callbacks into values for a DownstreamObserver.
 * Subscribing installs a SelectionListener as the view's selection listener and gives that same
 * object to the observer as its disposable, and disposing clears the listener again. Each
 * selection emits an item event and each loss of selection emits a bare view event.
 * currentSelection builds the same kinds of value from the view's present state.
 */
package cn.zenravio.picture.scanner.spirit;

import android.view.View;
import android.widget.AdapterView;

public final class AdapterViewSelectionObservable extends ValueObservable<AdapterViewProvider> {
    public final AdapterView<?> adapterView;

    public AdapterViewSelectionObservable(AdapterView<?> view) {
        adapterView = view;
    }

    @Override public void subscribeActual(DownstreamObserver<? super AdapterViewProvider> observer) {
        // If the main-thread check fails, subscription stops here and no listener is installed.
        if (!ObserverValidator.ensureMainThread(observer)) return;

        SelectionListener listener = new SelectionListener(adapterView, observer);
        // An AdapterView holds one selection listener, so this replaces any listener set earlier.
        adapterView.setOnItemSelectedListener(listener);
        observer.onSubscribe(listener);
    }

    @Override public AdapterViewProvider currentSelection() {
        int position = adapterView.getSelectedItemPosition();
        // INVALID_POSITION means nothing is selected, so only the view itself is reported.
        if (position == AdapterView.INVALID_POSITION) {
            return AdapterViewEvent.of(adapterView);
        }

        View selectedView = adapterView.getSelectedView();
        long id = adapterView.getSelectedItemId();
        return ItemClickEvent2.create(adapterView, selectedView, position, id);
    }

    public static final class SelectionListener extends AbstractDisposable
            implements AdapterView.OnItemSelectedListener {
        public final AdapterView<?> adapterView;
        public final DownstreamObserver<? super AdapterViewProvider> observer;

        public SelectionListener(AdapterView<?> view, DownstreamObserver<? super AdapterViewProvider> observer) {
            adapterView = view;
            this.observer = observer;
        }

        @Override public void onDispose() {
            adapterView.setOnItemSelectedListener(null);
        }

        @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (!isDisposed()) {
                observer.onNext(ItemClickEvent2.create(parent, view, position, id));
            }
        }

        @Override public void onNothingSelected(AdapterView<?> parent) {
            if (!isDisposed()) {
                observer.onNext(AdapterViewEvent.of(parent));
            }
        }
    }
}
