/*
 * Runs data byte by byte through a feedback cipher built on the given engine and, every 1024
 * bytes, swaps in a new key made from SEED under the current key and a new IV, the old IV
 * encrypted under that new key. init must run first, as it sets keyParams and clears the count;
 * reset zeroes the count and leaves keyParams at the latest rotated key.
 */
package cn.zenravio.picture.scanner.spirit;

import org.bouncycastle.crypto.DataLengthException;

public class RotatingKeyCipher
    extends AbstractBlockCipher {
    public KeyParam keyParams;
    public final FeedbackBlockCipher cipher;
    /**
     * Remembered so each rotation re-inits the feedback cipher in the direction init chose.
     */
    public boolean encrypting;
    public long position = 0; 
    public static final byte[] SEED = new byte[]{
        (byte) 105,
        (byte) 0,
        (byte) 114,
        (byte) 34,
        (byte) 100,
        (byte) 201,
        (byte) 4,
        (byte) 35,
        (byte) 141,
        (byte) 58,
        (byte) 219,
        (byte) 150,
        (byte) 70,
        (byte) 233,
        (byte) 42,
        (byte) 196,
        (byte) 24,
        (byte) 254,
        (byte) 172,
        (byte) 148,
        (byte) 0,
        (byte) 237,
        (byte) 7,
        (byte) 18,
        (byte) 192,
        (byte) 134,
        (byte) 220,
        (byte) 194,
        (byte) 239,
        (byte) 76,
        (byte) 169,
        (byte) 43
    };

    public RotatingKeyCipher(BlockCipherEngine engine) {
        super(engine);
        // Feedback width is one full block in bits, e.g. 64 for an 8-byte block.
        cipher = new FeedbackBlockCipher(engine, engine.getBlockSize() * Byte.SIZE);
    }

    @Override
    public void init(boolean encrypting, CipherParams params)
        throws IllegalArgumentException {
        position = 0;
        cipher.init(encrypting, params);
        this.encrypting = encrypting;
        if (params instanceof ParamsWithIv) {
            params = ((ParamsWithIv) params).getParameters();
        }
        if (params instanceof RandomSourceWrapper) {
            params = ((RandomSourceWrapper) params).getDelegate();
        }
        if (params instanceof ParametersHolder) {
            params = ((ParametersHolder) params).getParameters();
        }
        // Unwrapped in the order IV, random source, holder; any other nesting, or a leftover that
        // is not a KeyParam, fails this cast with ClassCastException.
        keyParams = (KeyParam) params;
    }

    @Override
    public String getAlgorithmName() {
        String name = cipher.getAlgorithmName();
        // Inserts G after the first slash, so a name "A/B" becomes "A/GB"; a name with no slash
        // makes substring throw.
        return name.substring(0, name.indexOf('/')) + "/G" + name.substring(name.indexOf('/') + 1);
    }

    @Override
    public int getBlockSize() {
        return cipher.getBlockSize();
    }

    @Override
    public int processBlock(byte[] in, int inOff, byte[] out, int outOff)
        throws DataLengthException, IllegalStateException {
        processBlocks(in, inOff, cipher.getBlockSize(), out, outOff);
        return cipher.getBlockSize();
    }

    @Override
    public byte returnByte(byte in) {
        // Every 1024 bytes derive a new key from the seed and re-initialise with the encrypted IV
        if (position > 0 && (position % 1024) == 0) {
            // Checked before counting, so bytes 0 to 1023 use the init key and the byte at
            // position 1024 is the first under a rotated key.
            BlockCipherEngine eng = cipher.getUnderlyingCipher();
            eng.init(false, keyParams);
            // The engine runs in decrypt mode under the current key; with an 8-byte block the four
            // calls at offsets 0, 8, 16 and 24 fill the 32-byte key.
            byte[] nkp = new byte[32];
            eng.processBlock(SEED, 0, nkp, 0);
            eng.processBlock(SEED, 8, nkp, 8);
            eng.processBlock(SEED, 16, nkp, 16);
            eng.processBlock(SEED, 24, nkp, 24);
            keyParams = new KeyParam(nkp);
            eng.init(true, keyParams);
            byte[] iv = cipher.getIv();
            eng.processBlock(iv, 0, iv, 0);
            cipher.init(encrypting, new ParamsWithIv(keyParams, iv));
        }
        position++;
        return cipher.processByte(in);
    }

    @Override
    public void reset() {
        position = 0;
        cipher.reset();
    }


}
