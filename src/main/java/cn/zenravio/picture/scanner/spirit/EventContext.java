/*
 * Declares a two-method callback: onEvent takes an int code and a message, plus reset.
 */
package cn.zenravio.picture.scanner.spirit;

public interface EventContext {

    void onEvent(int resultCode, String resultMessage);

    void reset();

}
