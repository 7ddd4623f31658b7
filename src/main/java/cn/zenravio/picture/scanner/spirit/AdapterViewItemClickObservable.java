/*
 * Turns item clicks on an AdapterView into an Observable of clicked positions. Each subscription
 * creates a Listener, hands it to the observer as its disposable, and then installs it as the
 * view's item-click listener.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.Observable;
import android.view.View;
import android.widget.AdapterView;

public final class AdapterViewItemClickObservable extends Observable<Integer> {
    public final AdapterView<?> adapterView;

    public AdapterViewItemClickObservable(AdapterView<?> adapterView) {
        this.adapterView = adapterView;
    }

    @Override public void subscribeActual(DownstreamObserver<? super Integer> observer) {
        if (!ObserverValidator.validate(observer)) {
            return;
        }
        Listener listener = new Listener(adapterView, observer);
        // The observer gets the disposable before the listener is installed, so it can dispose
        // before any click arrives. Installing replaces whatever item-click listener the view
        // already had.
        observer.onSubscribe(listener);
        adapterView.setOnItemClickListener(listener);
    }

    public static final class Listener extends AbstractDisposable implements AdapterView.OnItemClickListener {
        public final AdapterView<?> view;
        public final DownstreamObserver<? super Integer> observer;

        public Listener(AdapterView<?> view, DownstreamObserver<? super Integer> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override public void onDispose() {
            view.setOnItemClickListener(null);
        }

        @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Clicks after disposal are dropped, and only the position is emitted, not the row id.
            if (!isDisposed()) {
                observer.onNext(position);
            }
        }
    }
}
