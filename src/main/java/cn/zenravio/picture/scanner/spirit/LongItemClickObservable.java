/*
 * Turns long clicks on an AdapterView's items into a stream of AdapterItemClickEvent values. Each
 * subscription builds a Listener, hands it to the observer as its disposable, then sets it as the
 * view's long-click listener, and disposing clears that listener again. An event is emitted only
 * when the predicate accepts it.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.Observable;
import android.view.View;
import android.widget.AdapterView;

public final class LongItemClickObservable extends Observable<AdapterItemClickEvent> {
  public final AdapterView<?> view;
  public final Predicate<? super AdapterItemClickEvent> handled;

  public LongItemClickObservable(AdapterView<?> view, Predicate<? super AdapterItemClickEvent> handled) {
    this.view = view;
    this.handled = handled;
  }

  @Override public void subscribeActual(DownstreamObserver<? super AdapterItemClickEvent> observer) {
    // When the thread check fails, no listener is installed and the method returns at once.
    if (!ObserverValidator.ensureMainThread(observer)) {
      return;
    }
    Listener listener = new Listener(view, observer, handled);
    observer.onSubscribe(listener);
    // Setting the listener after onSubscribe means the observer already holds its disposable when
    // the first event arrives; the view keeps a single long-click listener, so a newer
    // subscription replaces an older one.
    view.setOnItemLongClickListener(listener);
  }

  public static final class Listener extends AbstractDisposable
      implements AdapterView.OnItemLongClickListener {
    public final AdapterView<?> view;
    public final DownstreamObserver<? super AdapterItemClickEvent> observer;
    public final Predicate<? super AdapterItemClickEvent> handled;

    public Listener(AdapterView<?> view, DownstreamObserver<? super AdapterItemClickEvent> observer,
             Predicate<? super AdapterItemClickEvent> handled) {
      this.view = view;
      this.observer = observer;
      this.handled = handled;
    }

    @Override public void onDispose() {
      view.setOnItemLongClickListener(null);
    }

    @Override public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
      if (!isDisposed()) {
        AdapterItemClickEvent event = AdapterItemClickEvent.create(parent, view, position, id);
        try {
          // Returning true tells the view the long click was consumed; a rejected event returns
          // false, so the view handles it as unconsumed.
          if (handled.test(event)) {
            observer.onNext(event);
            return true;
          }
        } catch (Exception e) {
          // A throwing predicate ends the stream with that error, and dispose then removes the
          // listener from the view through onDispose.
          observer.onError(e);
          dispose();
        }
      }
      return false;
    }
  }
}
