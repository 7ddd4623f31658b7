package cn.zenravio.picture.scanner.spirit;

import java.security.SecureRandom;

import org.bouncycastle.crypto.InvalidCipherTextException;

public interface BlockCipher2
{
    /**
     * @param random source of randomness
     * @throws IllegalArgumentException if the argument is inappropriate.
     */
    void init(SecureRandom random) throws IllegalArgumentException;

    String getAlgorithm();

    int processBlock(byte[] in, int inOff);

    /**
     * unpad may throw the checked Bouncy Castle InvalidCipherTextException, so callers must catch
     * or declare it.
     */
    int unpad(byte[] block)
            throws org.bouncycastle.crypto.InvalidCipherTextException;
}
