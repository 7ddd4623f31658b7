/*
 * Declares a generic holder that can be reset, read as a Z and asked for its size.
 */
package cn.zenravio.picture.scanner.spirit;

public interface Wrapper<Z> {
    void reset();

    Z get();

    int getSize();
}
