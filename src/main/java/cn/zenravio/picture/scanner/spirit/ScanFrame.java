package cn.zenravio.picture.scanner.spirit;

/**
 * Emitter that signals completion or an error and holds a cancellation resource.
 */
public interface ScanFrame {

    /**
     * Returns true if the emitter was disposed of.
     */
    boolean isDisposed();

    /**
     * This signals normal completion. Together with onError and tryOnError, it is one of the
     * terminal signals defined here.
     */
    void onComplete();

    /**
     * Signal exception.
     *
     * @param t the exception
     */
    void onError(@NonNull Throwable t);

    /**
     * Sets the new Cancellable as the current resource.
     *
     * @param c the Cancellable instance, may be null
     */
    void setCancellable(@Nullable Cancellable c);

    /**
     * Sets the new Disposable as the current resource.
     *
     * @param d the Disposable instance, may be null
     */
    void setDisposable(@Nullable Disposable d);

    /**
     * Try signaling the error.
     *
     * @param t the throwable instance to signal
     * @return true if the error was signaled
     */
    boolean tryOnError(@NonNull Throwable t);
}
