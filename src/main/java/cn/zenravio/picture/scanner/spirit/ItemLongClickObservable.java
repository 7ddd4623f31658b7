/*
 * Turns long clicks on an AdapterView into an RxJava stream of item positions, gated by a
 * caller-supplied Callable. Each subscription installs itself as the view's long-click listener,
 * replacing any earlier one, and clears that listener when disposed.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.Observable;
import android.view.View;
import android.widget.AdapterView;

import java.util.concurrent.Callable;

public final class ItemLongClickObservable extends Observable<Integer> {

  public final AdapterView<?> adapterView;
  public final Callable<Boolean> clickChecker;

  public ItemLongClickObservable(AdapterView<?> adapterView, Callable<Boolean> clickChecker) {
    this.adapterView = adapterView;
    this.clickChecker = clickChecker;
  }

  @Override
  public void subscribeActual(DownstreamObserver<? super Integer> observer) {
    if (!ObserverValidator.ensureMainThread(observer)) return;
    // onSubscribe runs before the listener is set, so the observer holds the disposable before any
    // click can be delivered.
    LongClickSubscription subscription = new LongClickSubscription(adapterView, observer, clickChecker);
    observer.onSubscribe(subscription);
    adapterView.setOnItemLongClickListener(subscription);
  }

  public static final class LongClickSubscription extends AbstractDisposable implements AdapterView.OnItemLongClickListener {

    public final AdapterView<?> adapterView;
    public final DownstreamObserver<? super Integer> observer;
    public final Callable<Boolean> clickChecker;

    public LongClickSubscription(AdapterView<?> adapterView, DownstreamObserver<? super Integer> observer, Callable<Boolean> clickChecker) {
      this.adapterView = adapterView;
      this.observer = observer;
      this.clickChecker = clickChecker;
    }

    @Override public void onDispose() {
      adapterView.setOnItemLongClickListener(null);
    }

    @Override public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
      if (!isDisposed()) {
        try {
          // Only a true result emits the position and consumes the click; false lets the view
          // treat the click as unhandled. If the checker throws, the error is sent downstream and
          // the subscription disposes itself.
          if (clickChecker.call()) {
            observer.onNext(position);
            return true;
          }
        } catch (Exception e) {
          observer.onError(e);
          dispose();
        }
      }
      return false;
    }
  }
}
