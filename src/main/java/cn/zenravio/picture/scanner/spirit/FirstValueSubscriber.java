/*
 * Captures one outcome: the first onNext, or an onError, calls countDown. An error before any item
 * is saved in error, while one after an item goes to RxJavaPlugins.onError.
 */
package cn.zenravio.picture.scanner.spirit;

public final class FirstValueSubscriber<T> extends BaseSubscriber<T> {

    @Override
    public void onError(Throwable t) {
        if (value == null) {
            error = t;
        } else {
            RxJavaPlugins.onError(t);
        }
        countDown();
    }

    // Keeps only the first item, then cancels the upstream
    @Override
    public void onNext(T t) {
        if (value == null) {
            value = t;
            upstream.cancel();
            countDown();
        }
    }
}
