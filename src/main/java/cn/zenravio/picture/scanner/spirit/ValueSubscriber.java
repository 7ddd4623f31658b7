/*
 * Keeps the most recent onNext value for a latch-based waiter; onError clears that value, stores
 * the error and counts the latch down.
 */
package cn.zenravio.picture.scanner.spirit;

public final class ValueSubscriber<T> extends LatchSubscriber<T> {

    @Override
    public void onError(Throwable t) {
        value = null;
        error = t;
        countDown();
    }

    @Override
    public void onNext(T t) {
        value = t;
    }
}
