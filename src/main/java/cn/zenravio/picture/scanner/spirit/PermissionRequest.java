package cn.zenravio.picture.scanner.spirit;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * A set of subscriptions (permission requests, event subscriptions) that are ended together.
 */
public class PermissionRequest implements Disposable {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public boolean add(Disposable disposable) {
        return disposables.add(disposable);
    }

    public boolean remove(Disposable disposable) {
        return disposables.remove(disposable);
    }

    /** Ends the subscriptions so far; the set can take new ones. */
    public void clear() {
        disposables.clear();
    }

    public int size() {
        return disposables.size();
    }

    @Override
    public void dispose() {
        disposables.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposables.isDisposed();
    }
}
