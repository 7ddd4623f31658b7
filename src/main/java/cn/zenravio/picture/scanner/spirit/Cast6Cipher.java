package cn.zenravio.picture.scanner.spirit;

/**
 * Implementation of the CAST6 block cipher.
 */
public final class Cast6Cipher extends BlockCipher3
{
    /**
     * Four masks and four rotation amounts per key set, for 12 sets; setupKey fills both arrays
     * and the block methods only read them.
     */
    public int[] rotationKeys = new int[12 * 4];
    public int[] maskKeys     = new int[12 * 4];
    public int[] rotationTable = new int[192];
    public int[] maskTable = new int[192];
    public int[] state = new int[8];
    public static final int BLOCK_BYTES = 128 / 8;

    public static final int HALF_ROUNDS = 12;

    @Override
    public int getBlockSize() { return BLOCK_BYTES; }

    @Override
    public String getAlgorithmName() { return "CAST6"; }


    /**
     * Reads 16 bytes from inOff as four 32-bit words and writes 16 bytes at outOff; both buffers
     * need that many bytes past their offsets.
     */
    @Override
    public int   encryptBlock (byte[] inBuf, int inOff, byte[] outBuf, int outOff) 
    {
        int[] outWords = new int[4];
        encryptWords(bytesToInt(inBuf, inOff), bytesToInt(inBuf, inOff + 4), bytesToInt(inBuf, inOff + 8), bytesToInt(inBuf, inOff + 12), outWords);
        intToBytes(outWords[0], outBuf, outOff); intToBytes(outWords[1], outBuf, outOff + 4);
        intToBytes(outWords[2], outBuf, outOff + 8); intToBytes(outWords[3], outBuf, outOff + 12);

        return BLOCK_BYTES;
    }

    @Override
    public int   decryptBlock (byte[] inBuf, int inOff, byte[] outBuf, int outOff) 
    {
        int[] outWords = new int[4];
        decryptWords(bytesToInt(inBuf, inOff), bytesToInt(inBuf, inOff + 4), bytesToInt(inBuf, inOff + 8), bytesToInt(inBuf, inOff + 12), outWords);
        intToBytes(outWords[0], outBuf, outOff); intToBytes(outWords[1], outBuf, outOff + 4);
        intToBytes(outWords[2], outBuf, outOff + 8); intToBytes(outWords[3], outBuf, outOff + 12);

        return BLOCK_BYTES;
    }

    /** Setup the Cast6 cipher subkeys.
     * @param key The user key.
     * @see BlockCipher3#setupKey(byte[])
     */
    @Override
    public void setupKey(byte[] key)
    {
        int t, r, m;
        t = 0x5A827999; r = 19;
        // The tables do not depend on the key: masks add a fixed step with int wraparound, and
        // rotations step by 17 mod 32, so r runs 19, 4, 21, 6, 23 and so on; 24 rows of 8 feed the
        // 12 passes below, two rows each.
        for (int i = 0; i < 24; ++i) {
            for(int j=0;j<8;++j) {
                maskTable[i *8+ j] = t; t += 0x6ED9EBA1;
                rotationTable[i *8+ j] = r; r = (r + 17) & 0x1f;
            }
        }

        // copy the key into a zero-padded 64-byte buffer.
        byte[] extendedKey = new byte[32 * 2];
        // Shorter keys are zero-padded; a key longer than 64 bytes makes arraycopy throw, and only
        // the first 32 bytes become the eight state words.
        System.arraycopy(key, 0, extendedKey, 0, key.length);

        for(int i = 0; i < 8; ++i) 
            state[i] = bytesToInt(extendedKey, i * 4);

        for (int i = 0; i < HALF_ROUNDS; ++i) {
            // Pass i consumes table rows 2i and 2i+1, so each of the 24 rows is used exactly once.
            m = (2 * i) * 8;
            state[6] ^= f1(state[7], maskTable[m], rotationTable[m]);
            state[5] ^= f2(state[6], maskTable[m + 1], rotationTable[m + 1]);
            state[4] ^= f3(state[5], maskTable[m + 2], rotationTable[m + 2]);
            state[3] ^= f1(state[4], maskTable[m + 3], rotationTable[m + 3]);
            state[2] ^= f2(state[3], maskTable[m + 4], rotationTable[m + 4]);
            state[1] ^= f3(state[2], maskTable[m + 5], rotationTable[m + 5]);
            state[0] ^= f1(state[1], maskTable[m + 6], rotationTable[m + 6]);
            state[7] ^= f2(state[0], maskTable[m + 7], rotationTable[m + 7]);

            m = (2 * i + 1) * 8;
            state[6] ^= f1(state[7], maskTable[m], rotationTable[m]);
            state[5] ^= f2(state[6], maskTable[m + 1], rotationTable[m + 1]);
            state[4] ^= f3(state[5], maskTable[m + 2], rotationTable[m + 2]);
            state[3] ^= f1(state[4], maskTable[m + 3], rotationTable[m + 3]);
            state[2] ^= f2(state[3], maskTable[m + 4], rotationTable[m + 4]);
            state[1] ^= f3(state[2], maskTable[m + 5], rotationTable[m + 5]);
            state[0] ^= f1(state[1], maskTable[m + 6], rotationTable[m + 6]);
            state[7] ^= f2(state[0], maskTable[m + 7], rotationTable[m + 7]);

            // Rotation amounts keep the low 5 bits of the even words, giving 0 to 31; masks take
            // the odd words in reverse order.
            rotationKeys[i * 4] = state[0] & 0x1f;
            rotationKeys[i * 4 + 1] = state[2] & 0x1f;
            rotationKeys[i * 4 + 2] = state[4] & 0x1f;
            rotationKeys[i * 4 + 3] = state[6] & 0x1f;
            maskKeys[i * 4] = state[7];
            maskKeys[i * 4 + 1] = state[5];
            maskKeys[i * 4 + 2] = state[3];
            maskKeys[i * 4 + 3] = state[1];
        }
    }

    /** Logic to encrypt the block (in 4 ints) and write the result in outWords
     * @param A first input word
     * @param B second input word
     * @param C third input word
     * @param D fourth input word
     * @param outWords The results are stored here
     */
    public final void encryptWords(int A, int B, int C, int D, int[] outWords)
    {
        int ix = 0;

        // ...this is the quad round part./.
        for (int i = 0, key_indx = 0; i < 6; ++i, ++key_indx) {
            ix = key_indx * 4;
            // Each step XORs one word with a function of another, so repeating a step with the
            // same key set undoes it.
            C ^= f1(D, maskKeys[ix], rotationKeys[ix]);
            B ^= f2(C, maskKeys[ix + 1], rotationKeys[ix + 1]);
            A ^= f3(B, maskKeys[ix + 2], rotationKeys[ix + 2]);
            D ^= f1(A, maskKeys[ix + 3], rotationKeys[ix + 3]);
        }

        // From set 6 up the steps run in reverse order; decryptWords has to stay the exact
        // mirror of this whole sequence, starting from set 11.
        for (int i = 6, key_indx = 6; i < 12; ++i, ++key_indx) {
            ix = key_indx * 4;
            D ^= f1(A, maskKeys[ix + 3], rotationKeys[ix + 3]);
            A ^= f3(B, maskKeys[ix + 2], rotationKeys[ix + 2]);
            B ^= f2(C, maskKeys[ix + 1], rotationKeys[ix + 1]);
            C ^= f1(D, maskKeys[ix], rotationKeys[ix]);
        }

        outWords[0] = A; outWords[1] = B; outWords[2] = C; outWords[3] = D;
    }

    /** Logic to decrypt the block (in 4 ints) and write the result in outWords
     * @param A first input word
     * @param B second input word
     * @param C third input word
     * @param D fourth input word
     * @param outWords The results are stored here
     */
    public final void decryptWords(int A, int B, int C, int D, int[] outWords)
    {
        int ix = 0;
        // Undoes encryptWords by replaying its steps backwards: sets 11 down to 6 in forward order,
        // then sets 5 down to 0 in reverse order.
        for (int i =0; i < 6; ++i) {
            ix = (11 - i) * 4;
            C ^= f1(D, maskKeys[ix], rotationKeys[ix]);
            B ^= f2(C, maskKeys[ix + 1], rotationKeys[ix + 1]);
            A ^= f3(B, maskKeys[ix + 2], rotationKeys[ix + 2]);
            D ^= f1(A, maskKeys[ix + 3], rotationKeys[ix + 3]);
        }

        for (int i = 6; i < 12; ++i) {
            ix = (11 - i) * 4;
            D ^= f1(A, maskKeys[ix + 3], rotationKeys[ix + 3]);
            A ^= f3(B, maskKeys[ix + 2], rotationKeys[ix + 2]);
            B ^= f2(C, maskKeys[ix + 1], rotationKeys[ix + 1]);
            C ^= f1(D, maskKeys[ix], rotationKeys[ix]);
        }

        outWords[0] = A; outWords[1] = B; outWords[2] = C; outWords[3] = D;
    }

    /**
     * Nothing is cleared here; the key material stays in place until the next setupKey call.
     */
    @Override
    public void reset() {}
}
