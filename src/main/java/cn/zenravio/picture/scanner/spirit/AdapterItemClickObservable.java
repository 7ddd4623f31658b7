/*
 * Turns item clicks on an AdapterView into an observable stream. Each subscription installs a new
 * Listener as the view's click listener, and each click becomes an ItemClickEvent for the
 * observer. This continues until the subscription is disposed, which clears the listener again.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.Observable;
import android.view.View;
import android.widget.AdapterView;

public final class AdapterItemClickObservable extends Observable<ItemClickEvent> {
  public final AdapterView<?> view;

  public AdapterItemClickObservable(AdapterView<?> view) {
    this.view = view;
  }

  @Override public void subscribeActual(DownstreamObserver<? super ItemClickEvent> observer) {
    if (!ObserverValidator.validate(observer)) {
      return;
    }
    Listener listener = new Listener(view, observer);
    // The observer gets its disposable before the listener is attached, so it can cancel before
    // the first click arrives.
    observer.onSubscribe(listener);
    view.setOnItemClickListener(listener);
  }

  public static final class Listener extends AbstractDisposable implements AdapterView.OnItemClickListener {
    public final AdapterView<?> view;
    public final DownstreamObserver<? super ItemClickEvent> observer;

    public Listener(AdapterView<?> view, DownstreamObserver<? super ItemClickEvent> observer) {
      this.view = view;
      this.observer = observer;
    }

    @Override public void onDispose() {
      view.setOnItemClickListener(null);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      if (!isDisposed()) {
        observer.onNext(ItemClickEvent.create(parent, view, position, id));
      }
    }
  }
}
