/*
 * Declares a single callback taking one Object, returning nothing.
 */
package cn.zenravio.picture.scanner.spirit;

public interface ObjectConsumer {
    void accept(Object interstitial);
}
