/*
 * Declares a callback that receives two int values per call.
 */
package cn.zenravio.picture.scanner.spirit;

public interface IntPairListener {
    void onIntPair(int x0, int x1);
}
