/*
 * Computes a message authentication code by passing every input byte to an AEAD cipher as
 * associated data and taking the tag written by the cipher's doFinal. init keys the cipher with
 * the IV and tag length; update and updateSingleByte then feed data, and reset delegates to the
 * cipher.
 */
package cn.zenravio.picture.scanner.spirit;

import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.InvalidCipherTextException;

public class GmacEngine implements MessageAuthCode {

    public final AeadCipher cipher;

    public final int macBits;

    /**
     * Defaults the tag length to 128 bits, so getMacSize returns 16.
     */
    public GmacEngine(AeadCipher cipher) {
        this.cipher = cipher;
        this.macBits = 128;
    }

    public GmacEngine(AeadCipher cipher, int macBits) {
        this.cipher = cipher;
        this.macBits = macBits;
    }

    @Override
    public void init(CipherParams params)
            throws IllegalArgumentException {
        // Only ParamsWithIv is accepted because an IV is required; its inner parameters are cast
        // to KeyParam, so any other type fails with ClassCastException.
        if (!(params instanceof ParamsWithIv)) {
            throw new IllegalArgumentException("GMAC requires ParametersWithIV");
        } else {
            ParamsWithIv param = (ParamsWithIv) params;
            byte[] iv = param.getIV();
            KeyParam keyParam = (KeyParam) param.getParameters();
            cipher.init(true, new AeadParams(keyParam, macBits, iv));
        }
    }

    @Override
    public String getAlgorithmName() {
        return cipher.getUnderlyingCipher().getAlgorithmName() + "-GMAC";
    }

    @Override
    public int doFinal(byte[] out, int outOff) throws DataLengthException, IllegalStateException {
        try {
            return cipher.doFinal(out, outOff);
        } catch (InvalidCipherTextException ex) {
            // The checked InvalidCipherTextException is rethrown as IllegalStateException carrying
            // its toString text, matching the declared exceptions.
            throw new IllegalStateException(ex.toString());
        }
    }

    @Override
    public void updateSingleByte(byte in) throws IllegalStateException {
        cipher.processAADByte(in);
    }

    @Override
    public int getMacSize() {
        // Integer division: 128 bits gives 16 bytes, and a count like 100 drops the remainder,
        // giving 12.
        return macBits / 8;
    }

    @Override
    public void reset() {
        cipher.reset();
    }

    @Override
    public void update(byte[] in, int inOff, int len) throws DataLengthException, IllegalStateException {
        cipher.processAADBytes(in, inOff, len);
    }
}
