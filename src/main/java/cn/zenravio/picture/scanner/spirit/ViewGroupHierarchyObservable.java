/*
 * Turns the child add and remove callbacks of one ViewGroup into a stream of hierarchy events.
 * Each subscription creates a listener, hands it to the observer as its disposable, then installs
 * it on the ViewGroup; disposing removes it again.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.Observable;
import android.view.View;
import android.view.ViewGroup;

public final class ViewGroupHierarchyObservable extends Observable<ViewHierarchyEvent> {
    public final ViewGroup parent;

    public ViewGroupHierarchyObservable(ViewGroup parent) {
        this.parent = parent;
    }

    @Override
    public void subscribeActual(DownstreamObserver<? super ViewHierarchyEvent> observer) {
        if (!ObserverValidator.validate(observer)) {
            return;
        }
        // onSubscribe runs before the listener is installed, so the observer holds its disposable
        // before any event arrives. A ViewGroup keeps only one such listener, so a later
        // subscription replaces an earlier one.
        HierarchyChangeListener listener = new HierarchyChangeListener(parent, observer);
        observer.onSubscribe(listener);
        parent.setOnHierarchyChangeListener(listener);
    }

    public static final class HierarchyChangeListener extends AbstractDisposable
            implements ViewGroup.OnHierarchyChangeListener {
        public final ViewGroup parent;
        public final DownstreamObserver<? super ViewHierarchyEvent> observer;

        public HierarchyChangeListener(ViewGroup parent, DownstreamObserver<? super ViewHierarchyEvent> observer) {
            this.parent = parent;
            this.observer = observer;
        }

        @Override
        public void onDispose() {
            parent.setOnHierarchyChangeListener(null);
        }

        @Override
        public void onChildViewAdded(View parent, View child) {
            if (!isDisposed()) {
                // Events use the stored ViewGroup, not the callback's parent argument, and are
                // dropped once the subscription is disposed.
                observer.onNext(ChildViewAddedEvent.create(this.parent, child));
            }
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            if (!isDisposed()) {
                observer.onNext(ChildViewRemovedEvent.create(this.parent, child));
            }
        }
    }
}
