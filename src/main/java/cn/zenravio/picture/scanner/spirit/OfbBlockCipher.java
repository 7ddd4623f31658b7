package cn.zenravio.picture.scanner.spirit;

import org.bouncycastle.crypto.DataLengthException;

/**
 * Output Feedback mode over a block engine: the engine only ever encrypts the feedback register,
 * and the keystream is XORed with the data, so the same steps both encrypt and decrypt.
 */
public class OfbBlockCipher
        extends AbstractBlockCipher {
    public final int blockBytes;
    public byte[] iv;
    public byte[] ofbV;
    public byte[] ofbOut;

    public int byteOffset;
    public final BlockCipherEngine cipher;

    public OfbBlockCipher(BlockCipherEngine ciper, int blockBytes) {
        super(ciper);

        this.cipher = ciper;
        // The constructor argument is in bits and is stored as bytes, so 64 gives 8 bytes per
        // step; it should not exceed the engine block size.
        this.blockBytes = blockBytes / 8;

        this.iv = new byte[ciper.getBlockSize()];
        this.ofbV = new byte[ciper.getBlockSize()];
        this.ofbOut = new byte[ciper.getBlockSize()];
    }

    /**
     * Initialise the cipher and, possibly, the initialisation vector (IV). If no IV is passed
     * as part of the parameter, the previous IV (initially all zeros) is kept. An IV which is
     * too short is padded with leading zeros.
     *
     * @param encrypting if true the cipher is initialised for encryption,
     *                   if false for decryption.
     * @param params     the key and other data required by the cipher.
     * @throws IllegalArgumentException if the params argument is
     *                                  inappropriate.
     */
    @Override
    public void init(
            boolean encrypting,
            CipherParams params)
            throws IllegalArgumentException {
        if (params instanceof ParamsWithIv) {
            ParamsWithIv ivParam = (ParamsWithIv) params;
            byte[] iv = ivParam.getIV();

            // A short IV is right-aligned, so with a 16-byte block a 12-byte IV fills positions 4
            // to 15 and positions 0 to 3 are zeroed.
            if (iv.length < this.iv.length) {
                // prepend the supplied IV with zeros
                System.arraycopy(iv, 0, this.iv, this.iv.length - iv.length, iv.length);
                for (int i = 0; i < this.iv.length - iv.length; i++) {
                    this.iv[i] = 0;
                }
            } else {
                // A longer IV keeps only its first block-size bytes and ignores the rest.
                System.arraycopy(iv, 0, this.iv, 0, this.iv.length);
            }

            // Reset runs before any key change so the feedback register restarts from the new IV.
            reset();

            // if null it's an IV changed only.
            if (ivParam.getParameters() != null) {
                // The engine is always initialised for encryption, whatever the encrypting flag
                // says, because OFB only ever encrypts the register.
                cipher.init(true, ivParam.getParameters());
            }
        } else {
            reset();

            // if it's null, key is to be reused.
            if (params != null) {
                cipher.init(true, params);
            }
        }
    }

    /**
     * return the algorithm name and mode.
     *
     * @return the name of the underlying algorithm followed by "/OFB" and the block size in bits.
     */
    @Override
    public String getAlgorithmName() {
        return cipher.getAlgorithmName() + "/OFB" + (blockBytes * 8);
    }

    @Override
    public int getBlockSize() {
        return blockBytes;
    }

    @Override
    public int processBlock(byte[] in, int inOff, byte[] out, int outOff)
            throws DataLengthException, IllegalStateException {
        processBytes(in, inOff, blockBytes, out, outOff);
        return blockBytes;
    }

    /**
     * Process one byte of data according to the OFB mode.
     *
     * @param in  the byte to be processed.
     * @return the processed byte.
     */
    @Override
    public byte processByte(byte in)
            throws DataLengthException, IllegalStateException {
        // A fresh keystream block is produced only at the start of each segment of blockBytes
        // bytes.
        if (byteOffset == 0) {
            cipher.processBlock(ofbV, 0, ofbOut, 0);
        }

        byte rv = (byte) (ofbOut[byteOffset++] ^ in);

        // After a full segment the register shifts left by blockBytes and the last keystream
        // segment fills the freed tail. For a full-width segment the register simply becomes the
        // last output.
        if (byteOffset == blockBytes) {
            byteOffset = 0;

            System.arraycopy(ofbV, blockBytes, ofbV, 0, ofbV.length - blockBytes);
            System.arraycopy(ofbOut, 0, ofbV, ofbV.length - blockBytes, blockBytes);
        }

        return rv;
    }

    /**
     * reset the cipher to the initial state.
     */
    @Override
    public void reset() {
        // This restores the register from the stored IV and drops any partly used keystream block.
        System.arraycopy(iv, 0, ofbV, 0, iv.length);
        byteOffset = 0;
        cipher.reset();
    }
}
