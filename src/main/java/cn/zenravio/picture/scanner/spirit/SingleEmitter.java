/*
 * Declares the calls a producer uses to deliver one success, an error or completion, attach a
 * Disposable or Cancellable, and check disposal.
 */
package cn.zenravio.picture.scanner.spirit;

import io.reactivex.disposables.Disposable;
public interface SingleEmitter<T> {

    void onSuccess(@NonNull T t);

    void onError(@NonNull Throwable t);

    void onComplete();

    void setDisposable(@Nullable Disposable d);

    void setCancellable(@Nullable Cancellable c);

    boolean isDisposed();

    boolean tryOnError(@NonNull Throwable t);
}
