/*
 * Declares the method signatures of an authenticated cipher. init takes a boolean direction and
 * CipherParams. Input passes through processByte and processBytes, plus the processAAD variants.
 * doFinal completes the operation and may throw Bouncy Castle's InvalidCipherTextException, and
 * the two size methods return ints for a given length.
 */
package cn.zenravio.picture.scanner.spirit;

import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.InvalidCipherTextException;

public interface AuthenticatedCipher {
    void init(boolean isEncrypt, CipherParams params) throws IllegalArgumentException;

    String getAlgorithmName();

    int doFinal(byte[] output, int outOff) throws IllegalStateException, InvalidCipherTextException;

    int processBytes(byte[] input, int inOff, int inLen, byte[] output, int outOff)
        throws DataLengthException;

    int getUpdateOutputSize(int len);

    int getOutputSize(int len);

    BlockCipherEngine getUnderlyingCipher();

    byte[] getMac();

    int processByte(byte input, byte[] output, int outOff) throws DataLengthException;

    void processAADByte(byte input);

    void processAADBytes(byte[] input, int inOff, int len);

    void reset();
}
