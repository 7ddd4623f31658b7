package cn.zenravio.picture.scanner.spirit;

import androidx.annotation.NonNull;
import io.reactivex.disposables.Disposable;
/**
 * Represents a success signal or an error for a downstream consumer.
 *
 * @param <T> the value type
 */
public interface ResultCallback2<T> {
    /**
     * Signal a success value.
     *
     * @param t the value, not null
     */
    void onSuccess(@NonNull T t);

    /**
     * Signal an exception.
     *
     * @param e the exception, not null
     */
    void onError(@NonNull Throwable e);

    /**
     * Pass a resource to dispose/close through this {@code ResultCallback2}
     *
     * @param d the resource to monitor
     */
    void setDisposable(@NonNullMarker Disposable d);

    /**
     * Pass a cancellable resource through this {@code ResultCallback2}
     *
     * @param c the cancellable to manage
     */
    void setCancellable(@NonNullMarker Cancellable c);

    /**
     * Returns true if this {@code ResultCallback2} has been cancelled/disposed.
     *
     * @return true if this {@code ResultCallback2} has been cancelled/disposed
     */
    boolean isDisposed();

    /**
     * Try signalling an exception.
     *
     * @param e the exception to signal, not null
     * @return true if the exception was signalled
     */
    boolean tryOnError(@NonNull Throwable e);
}
