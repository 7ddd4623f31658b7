/*
 * Turns clicks on one MenuItem into an RxJava stream. Each subscription installs a Listener, and
 * every accepted click emits Notification.INSTANCE. Disposing removes the click listener, and a
 * predicate exception ends the stream with onError.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.Observable;
import android.view.MenuItem;

import com.jakewharton.rxbinding2.internal.Notification;

public final class MenuItemClickObservable extends Observable<Object> {
    public final MenuItem menuItem;
    public final ItemPredicate<? super MenuItem> handled;

    public MenuItemClickObservable(MenuItem menuItem, ItemPredicate<? super MenuItem> handled) {
        this.menuItem = menuItem;
        this.handled = handled;
    }

    @Override public void subscribeActual(DownstreamObserver<? super Object> observer) {
        if (!ObserverValidator.validate(observer)) {
            return;
        }
        Listener listener = new Listener(menuItem, handled, observer);
        // onSubscribe runs before the click listener is set, so the observer holds the disposable
        // before any click can emit.
        observer.onSubscribe(listener);
        menuItem.setOnMenuItemClickListener(listener);
    }

    public static final class Listener extends AbstractDisposable
            implements MenuItem.OnMenuItemClickListener {
        public final MenuItem menuItem;
        public final ItemPredicate<? super MenuItem> handled;
        public final DownstreamObserver<? super Object> observer;

        public Listener(MenuItem menuItem, ItemPredicate<? super MenuItem> handled,
                 DownstreamObserver<? super Object> observer) {
            this.menuItem = menuItem;
            this.handled = handled;
            this.observer = observer;
        }

        @Override
        public void onDispose() {
            menuItem.setOnMenuItemClickListener(null);
        }

        @Override public boolean onMenuItemClick(MenuItem item) {
            if (!isDisposed()) {
                try {
                    // The predicate tests the stored menuItem; true consumes the click, while
                    // false lets it fall through.
                    if (handled.test(menuItem)) {
                        observer.onNext(Notification.INSTANCE);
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
