/*
 * Turns a menu item's action-view expand and collapse callbacks into a stream of MenuItemProvider
 * events. When ObserverValidator.ensureMainThread accepts the observer, subscribing creates one
 * MenuExpandDisposable, which becomes the item's OnActionExpandListener. Each callback builds an
 * event, tests it with the predicate and forwards it downstream, and disposing clears the listener
 * from the item.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.Observable;
import android.view.MenuItem;

public final class MenuItemExpandObservable extends Observable<MenuItemProvider> {
    public final MenuItem menuItem;
    public final Predicate<? super MenuItemProvider> predicate;

    public static final class MenuExpandDisposable extends AbstractDisposable implements MenuItem.OnActionExpandListener {
        public final MenuItem menuItem;
        public final Predicate<? super MenuItemProvider> predicate;
        public final DownstreamObserver<? super MenuItemProvider> observer;

        public MenuExpandDisposable(MenuItem menuItem, Predicate<? super MenuItemProvider> predicate, DownstreamObserver<? super MenuItemProvider> downstreamObserver) {
            this.menuItem = menuItem;
            this.predicate = predicate;
            this.observer = downstreamObserver;
        }

        @Override // cn.zenravio.picture.scanner.spirit.AbstractDisposable
        public void onDispose() {
            this.menuItem.setOnActionExpandListener(null);
        }

        @Override // android.view.MenuItem.OnActionExpandListener
        public boolean onMenuItemActionCollapse(MenuItem item) {
            return tryEmit(MenuItemCollapseEvent.create(item));
        }

        @Override // android.view.MenuItem.OnActionExpandListener
        public boolean onMenuItemActionExpand(MenuItem item) {
            return tryEmit(MenuItemEvent.create(item));
        }

        /**
         * The boolean goes back to Android as the expand or collapse answer: true lets it happen
         * and false blocks it. A disposed subscription or a predicate rejection therefore vetoes
         * the change. A predicate exception is sent to onError, dispose() detaches the listener,
         * and the change is also vetoed.
         */
        public final boolean tryEmit(MenuItemProvider value) {
            if (!isDisposed()) {
                try {
                    if (this.predicate.test(value)) {
                        this.observer.onNext(value);
                        return true;
                    }
                } catch (Exception e) {
                    this.observer.onError(e);
                    dispose();
                }
            }
            return false;
        }
    }

    public MenuItemExpandObservable(MenuItem menuItem, Predicate<? super MenuItemProvider> predicate) {
        this.menuItem = menuItem;
        this.predicate = predicate;
    }

    @Override // cn.zenravio.picture.scanner.spirit.Observable
    public void subscribeActual(DownstreamObserver<? super MenuItemProvider> downstreamObserver) {
        // onSubscribe runs before the listener is installed, so the observer holds the disposable
        // before any event can arrive; if the check fails, no listener is set.
        if (ObserverValidator.ensureMainThread(downstreamObserver)) {
            MenuExpandDisposable listener = new MenuExpandDisposable(this.menuItem, this.predicate, downstreamObserver);
            downstreamObserver.onSubscribe(listener);
            this.menuItem.setOnActionExpandListener(listener);
        }
    }
}
