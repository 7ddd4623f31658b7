/*
 * Declares a single-method callback that receives one value of type T.
 */
package cn.zenravio.picture.scanner.spirit;

public interface Callback2<T> {
    void onValue(T value);
}
