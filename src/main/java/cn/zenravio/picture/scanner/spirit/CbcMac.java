/*
 * Computes a CBC-MAC: update gathers input into a one-block buffer and passes each full block
 * through cipher.processBlock into mac. doFinal zero-fills or pads the last block, processes it,
 * calls finalizeBlock, and copies the first macSize bytes of mac to the caller. init resets the
 * buffer and cipher before handing over the key parameters, and doFinal resets again so the same
 * instance can start a new message.
 */
package cn.zenravio.picture.scanner.spirit;

public class CbcMac implements MessageAuthCode {
    public byte[] mac;
    public CbcBlockCipher cipher;

    public BlockCipher2 padding = null;
    public int macSize;
    public byte[] buffer;
    public int bufferPos;

    /**
     * The default MAC is half the engine block in bits: an 8-byte block gives 32 bits, so macSize
     * is 4 bytes.
     */
    public CbcMac(BlockCipherEngine cipher) {
        this(cipher, 8, (8 * cipher.getBlockSize()) / 2, null);
    }

    public CbcMac(BlockCipherEngine cipher, int blockBits, int macSizeBits) {
        this(cipher, blockBits, macSizeBits, null);
    }

    public CbcMac(BlockCipherEngine cipher, BlockCipher2 paddingMode) {
        this(cipher, 8, (8 * cipher.getBlockSize()) / 2, paddingMode);
    }

    public CbcMac(BlockCipherEngine cipher, int blockBits, int macSizeBits, BlockCipher2 paddingMode) {
        if (macSizeBits % 8 != 0) {
            throw new IllegalArgumentException("MAC size must be multiple of 8");
        }
        mac = new byte[(cipher.getBlockSize())];
        this.cipher = new CbcBlockCipher(cipher, blockBits);
        this.padding = paddingMode;
        this.macSize = macSizeBits / 8;
        // Sized from the CBC wrapper's block size, while mac is sized from the engine's block
        // size.
        buffer = new byte[this.cipher.getBlockSize()];
        bufferPos = 0;
    }

    @Override
    public void init(CipherParams params) {
        reset();
        this.cipher.init(params);
    }

    @Override
    public String getAlgorithmName() {
        return cipher.getAlgorithmName();
    }

    @Override
    public int doFinal(byte[] out, int outOff) {
        int blockSize = cipher.getBlockSize();
        if (this.padding == null) {
            // without padding the last block is filled with zeros
            while (bufferPos < blockSize) {
                buffer[bufferPos] = 0;
                bufferPos++;
            }
        } else {
            // A full buffer is processed first so the padding step works on a block that has room,
            // with bufferPos back at 0.
            if (bufferPos == blockSize) {
                cipher.processBlock(buffer, 0, mac, 0);
                bufferPos = 0;
            }
            padding.processBlock(buffer, bufferPos);
        }
        cipher.processBlock(buffer, 0, mac, 0);
        cipher.finalizeBlock(mac);
        System.arraycopy(mac, 0, out, outOff, macSize);
        reset();
        return macSize;
    }

    @Override
    public void updateSingleByte(byte in) {
        // A full block is processed only when another byte arrives, so the message's last block
        // always stays in buffer for doFinal.
        if (bufferPos == buffer.length) {
            cipher.processBlock(buffer, 0, mac, 0);
            bufferPos = 0;
        }
        buffer[bufferPos++] = in;
    }

    @Override
    public void update(byte[] in, int inOff, int len) {
        if (len < 0) {
            throw new IllegalArgumentException("Can't have a negative input length!");
        }
        int blockSize = cipher.getBlockSize();
        int gapLen = blockSize - bufferPos;
        // Example with block size 8, bufferPos 3 and len 20: 5 bytes fill the buffer, one block
        // goes straight from input, and 7 bytes stay with bufferPos 7. With len 21 the loop stops
        // at exactly 8 left, which stay buffered for doFinal.
        if (len > gapLen) {
            System.arraycopy(in, inOff, buffer, bufferPos, gapLen);
            cipher.processBlock(buffer, 0, mac, 0);
            bufferPos = 0;
            len -= gapLen;
            inOff += gapLen;
            while (len > blockSize) {
                cipher.processBlock(in, inOff, mac, 0);
                len -= blockSize;
                inOff += blockSize;
            }
        }
        System.arraycopy(in, inOff, buffer, bufferPos, len);
        bufferPos += len;
    }

    @Override
    public int getMacSize() {
        return macSize;
    }

    @Override
    public void reset() {
        // Clears pending bytes so a new message never includes leftovers; mac itself is not
        // cleared here.
        for (int i = 0; i < buffer.length; i++) {
            buffer[i] = 0;
        }
        bufferPos = 0;
        cipher.reset();
    }
}
