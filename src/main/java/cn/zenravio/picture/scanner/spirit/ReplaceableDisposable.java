/*
 * Wraps one Disposable in an AtomicReference and delegates each operation to RxJava's
 * DisposableHelper, so updates are atomic. Once the reference holds the DISPOSED sentinel, later
 * replace or assignDisposable calls dispose their argument and return false.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ReplaceableDisposable implements Disposable {
    public final AtomicReference<Disposable> current;

    public ReplaceableDisposable() {
        this.current = new AtomicReference<>();
    }

    public ReplaceableDisposable(@NonNullMarker Disposable initialDisposable) {
        this.current = new AtomicReference<>(initialDisposable);
    }

    @NonNullMarker
    public Disposable getDisposable() {
        Disposable d = this.current.get();
        // The sentinel is mapped to io.reactivex.disposables.a.a() so callers never receive
        // DISPOSED itself.
        return d == DisposableHelper.DISPOSED ? io.reactivex.disposables.a.a() : d;
    }

    /**
     * The previous Disposable is not disposed here; it stays the caller's to dispose.
     */
    public boolean replace(@NonNullMarker Disposable nextDisposable) {
        return DisposableHelper.replace(this.current, nextDisposable);
    }

    /**
     * The previously held Disposable is disposed as nextDisposable takes its place.
     */
    public boolean assignDisposable(@NonNullMarker Disposable nextDisposable) {
        return DisposableHelper.set(this.current, nextDisposable);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this.current);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(this.current.get());
    }
}
