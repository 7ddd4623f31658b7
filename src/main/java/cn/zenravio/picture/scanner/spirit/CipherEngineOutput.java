/*
 * Extends CipherEngine2 with methods to feed input bytes, check readiness and fetch output; feed
 * may throw Bouncy Castle's InvalidCipherTextException.
 */
package cn.zenravio.picture.scanner.spirit;

import org.bouncycastle.crypto.InvalidCipherTextException;

public interface CipherEngineOutput extends CipherEngine2 {
    void feed(byte[] in) throws InvalidCipherTextException;

    boolean isReady();

    byte[] output();
}
