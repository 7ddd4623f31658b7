/*
 * Declares a MAC-style contract: init with CipherParams, feed bytes one at a time or as an array
 * slice, then doFinal into a caller buffer at an offset.
 */
package cn.zenravio.picture.scanner.spirit;

import org.bouncycastle.crypto.DataLengthException;

public interface MessageAuthCode {
    void init(CipherParams params) throws IllegalArgumentException;
    String getAlgorithmName();
    int doFinal(byte[] out, int outOff) throws DataLengthException, IllegalStateException;
    void updateSingleByte(byte in) throws IllegalStateException;
    int getMacSize();
    void reset();
    void update(byte[] in, int inOff, int len) throws DataLengthException, IllegalStateException;
}
