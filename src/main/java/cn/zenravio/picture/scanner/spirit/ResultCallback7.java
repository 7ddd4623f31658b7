/*
 * A callback with two outcomes: error, which carries a numeric code and a message, or succ, which
 * carries nothing.
 */
package cn.zenravio.picture.scanner.spirit;

public interface ResultCallback7 {
    void error(int errorCode, String errorMsg);
    void succ();
}
