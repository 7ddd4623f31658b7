/*
 * Declares a single no-argument run action with no result.
 */
package cn.zenravio.picture.scanner.spirit;

public interface Callback {
    void run();
}
