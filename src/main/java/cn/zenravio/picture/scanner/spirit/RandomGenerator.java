/*
 * Deterministically derives numbers strictly between 0 and a modulus from a secret x and extra
 * input bytes, using a keyed digest with two state buffers, K and V. setup must run first: it
 * stores the modulus and mixes x and the input into K and V. Each generateValue call then draws
 * from that state, and refreshes it whenever a candidate falls outside the range. The same setup
 * inputs always yield the same sequence, and init with a seed is refused.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigInteger;
import java.security.SecureRandom;

public class RandomGenerator
        implements RandomSource {



    /**
     * Set by setup and read by generateValue and bytesToBigInteger, so calling either of those
     * before setup throws NullPointerException.
     */
    public BigInteger modulus;

    public final DigestEngine digestEngine;
    public final byte[] vValue;
    public final byte[] kValue;

    public RandomGenerator(Digest2 digest)
    {
        this.digestEngine = new DigestEngine(digest);

        // Both state buffers are sized to the engine's output, so each doFinal fills one exactly.
        vValue = new byte[digestEngine.getMacSize()];
        kValue = new byte[digestEngine.getMacSize()];
    }

    @Override
    public void init(BigInteger seed, SecureRandom random) {
        // Always throws; values come only from the deterministic setup path.
        throw new IllegalStateException("Operation not supported");
    }

    @Override
    public boolean isDeterministic() {
        return true;
    }

    @Override
    public BigInteger generateValue()
    {
        // The length is the modulus size in whole bytes: for example, 256 bits gives 32 bytes, and
        // 255 bits also gives 32.
        byte[] buffer = new byte[(modulus.bitLength() + 7) / 8];

        for (;;)
        {
            int tOff = 0;

            // Fills the buffer with successive outputs of V = digest_K(V), truncating the last
            // one; with a 20-byte output and a 32-byte buffer, 20 bytes come from the first round
            // and 12 from the second.
            while (tOff < buffer.length)
            {
                digestEngine.update(this.vValue, 0, this.vValue.length);
                digestEngine.doFinal(this.vValue, 0);

                int len = Math.min(buffer.length - tOff, this.vValue.length);

                System.arraycopy(vValue, 0, buffer, tOff, len);
                tOff += len;
            }

            // A candidate of 0, or of at least the modulus, is rejected.
            BigInteger val = bytesToBigInteger(buffer);
            if (val.compareTo(ZERO) > 0 && val.compareTo(modulus) < 0)
            {
                return val;
            }

            // On rejection, K becomes digest_K(V || 0x00), the engine is rekeyed, and V is
            // refreshed under the new key before the next try; the loop runs until a value is
            // accepted.
            digestEngine.update(this.vValue, 0, this.vValue.length);
            digestEngine.updateByte((byte)0x00);
            digestEngine.doFinal(this.kValue, 0);

            digestEngine.init(new KeyParam(this.kValue));

            digestEngine.update(this.vValue, 0, this.vValue.length);
            digestEngine.doFinal(this.vValue, 0);
        }
    }





    @Override
    public void setup(BigInteger modulus, BigInteger x, byte[] additional)
    {
        // NOTE: The order that things are updated is important.
        this.modulus = modulus;

        // The starting state is V of all 0x01 bytes and K of all 0x00 bytes, reset on every setup
        // so earlier draws do not carry over.
        ByteUtil.fill(this.vValue, (byte)0x01);
        ByteUtil.fill(this.kValue, (byte)0x00);

        // set up k with x
        byte[] xVal = new byte[(modulus.bitLength() + 7) / 8];

        byte[] xEnc = BigIntegerUtil.toUnsignedBytes(x);
        // Left-pads x to the modulus byte length; if the unsigned encoding of x is longer than
        // that, the copy offset goes negative and arraycopy throws.
        System.arraycopy(xEnc, 0, xVal, xVal.length - xEnc.length, xEnc.length);

        // set up k with h
        byte[] hVal = new byte[(modulus.bitLength() + 7) / 8];

        // additional is first cut to the modulus bit length, so h is below 2^bitLength. The
        // modulus is at least 2^(bitLength-1), so h is below twice the modulus, and one
        // subtraction brings it into range.
        BigInteger h = bytesToBigInteger(additional);

        if (h.compareTo(modulus) >= 0)
        {
            h = h.subtract(modulus);
        }

        byte[] hEnc = BigIntegerUtil.toUnsignedBytes(h);
        System.arraycopy(hEnc, 0, hVal, hVal.length - hEnc.length, hEnc.length);

        // Two rounds follow: K = digest_K(V || 0x00 || x || h) then V = digest_K(V), and the same
        // again with 0x01 as the separator. Each new K must be installed with init before V is
        // refreshed, so that V is updated under the new key.
        digestEngine.init(new KeyParam(this.kValue));

        digestEngine.update(this.vValue, 0, this.vValue.length);
        digestEngine.updateByte((byte)0x00);
        digestEngine.update(xVal, 0, xVal.length);
        digestEngine.update(hVal, 0, hVal.length);
        digestEngine.doFinal(this.kValue, 0);

        digestEngine.init(new KeyParam(this.kValue));

        digestEngine.update(this.vValue, 0, this.vValue.length);
        digestEngine.doFinal(this.vValue, 0);

        digestEngine.update(this.vValue, 0, this.vValue.length);
        digestEngine.updateByte((byte)0x01);
        digestEngine.update(xVal, 0, xVal.length);
        digestEngine.update(hVal, 0, hVal.length);
        digestEngine.doFinal(this.kValue, 0);

        digestEngine.init(new KeyParam(this.kValue));

        digestEngine.update(this.vValue, 0, this.vValue.length);
        digestEngine.doFinal(this.vValue, 0);
    }

    public static final BigInteger ZERO = BigInteger.valueOf(0);

    /**
     * Reads buf as an unsigned number and keeps only its leftmost modulus-bit-length bits: a
     * 32-byte buffer against a 255-bit modulus is shifted right by 1, and 48 bytes against 256
     * bits by 128.
     */
    public final BigInteger bytesToBigInteger(byte[] buf)
    {
        BigInteger val = new BigInteger(1, buf);
        if (buf.length * 8 > modulus.bitLength())
        {
            return val.shiftRight(buf.length * 8 - modulus.bitLength());
        }
        return val;
    }
}
