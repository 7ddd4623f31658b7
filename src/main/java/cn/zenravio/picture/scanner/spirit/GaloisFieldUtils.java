package cn.zenravio.picture.scanner.spirit;

/**
 * A collection of utility methods for performing operations over
 * Galois Fields of characteristic 2.
 */
public abstract class GaloisFieldUtils
{
    /**
     * The reduction constant for GF(2^128) in int form, applied when a set
     * bit is shifted out of the low end of a four int element.
     */
    public static final int REDUCTION_POLY_INT = 0xe1000000;

    /**
     * The reduction constant for GF(2^128) in long form, applied when a set
     * bit is shifted out of the low end of a two long element.
     */
    public static final long REDUCTION_POLY_LONG = 0xe100000000000000L;

    /**
     * The table of reduction values for 8 bits of shifts that need to be
     * reduced.
     */
    public static final int[] REDUCTION_TABLE = buildReductionTable();

    /**
     * XOR's the <code>source</code> byte array block starting at the
     * <code>offset</code> into the first <code>n_bytes</code> bytes of
     * the <code>target</code> byte array (i.e.
     * <code>target[i] = target[i] ^ source[offset + i]</code>.)
     *
     * @param target The target byte array to XOR with the source byte array.
     * @param source The source byte array.
     * @param offset The offset within the source array to start.
     * @param n_bytes The number of bytes in the arrays to XOR.
     */
    public static void xorBytesWithOffset(byte[] target, byte[] source, int offset, int n_bytes)
    {
        while (--n_bytes >= 0) target[n_bytes] ^= source[offset + n_bytes];
    }

    /**
     * XOR's the two given 16 bytes arrays and stores the results in the
     * <code>target</code> byte array (i.e.
     * <code>target[i] = x[i] ^ y[i]</code>.)
     *
     * @param x The first 16 bytes array to XOR.
     * @param y The second 16 bytes array to XOR.
     * @param target The target byte array of length at least 16 for the
     * resulting XOR operation.
     */
    public static void xor16Bytes(byte[] x, byte[] y, byte[] target)
    {
        // All three arrays need at least 16 elements, since the loop is unrolled by four and
        // always touches indices 0 to 15. target may be x or y, because each index is read before
        // it is written.
        int off = 0;
        do {
            target[off] = (byte) (x[off] ^ y[off]);
            ++off;
            target[off] = (byte) (x[off] ^ y[off]);
            ++off;
            target[off] = (byte) (x[off] ^ y[off]);
            ++off;
            target[off] = (byte) (x[off] ^ y[off]);
            ++off;
        } while (off < 16);
    }

    /**
     * XOR's the first four ints of the two given arrays and stores the
     * results back into the first four ints of the first array
     * (i.e. <code>x[i] ^= y[i]</code>.)
     *
     * @param x The first four ints to XOR with the second four ints.
     * @param y The second four ints to XOR with the first four ints.
     */
    public static void xorInts(int[] x, int[] y)
    {
        // Only indices 0 to 3 are touched; any further elements of x keep their values.
        x[0] ^= y[0];
        x[1] ^= y[1];
        x[2] ^= y[2];
        x[3] ^= y[3];
    }

    /**
     * XOR's the first four ints of the two given arrays and stores the
     * results into the <code>target</code> int array
     * (i.e. <code>target[i] = x[i] ^ y[i]</code>.)
     *
     * @param x The first four ints to XOR.
     * @param y The second four ints to XOR.
     * @param target The target int array in which to store the four int
     * result of the XOR operation.
     */
    public static void xorIntsTo(int[] x, int[] y, int[] target)
    {
        target[0] = x[0] ^ y[0];
        target[1] = x[1] ^ y[1];
        target[2] = x[2] ^ y[2];
        target[3] = x[3] ^ y[3];
    }

    /**
     * XOR's the first two longs of the two given arrays and stores the
     * results back into the first two longs of the first array
     * (i.e. <code>x[i] ^= y[i]</code>.)
     *
     * @param x The first two longs to XOR with the second two longs.
     * @param y The second two longs to XOR with the first two longs.
     */
    public static void xorLongs(long[] x, long[] y)
    {
        x[0] ^= y[0];
        x[1] ^= y[1];
    }

    /**
     * XOR's the first two longs of the two given arrays and stores the
     * results into the <code>target</code> long array
     * (i.e. <code>target[i] = x[i] ^ y[i]</code>.)
     *
     * @param x The first two longs to XOR.
     * @param y The second two longs to XOR.
     * @param target The target long array in which to store the two long
     * result of the XOR operation.
     */
    public static void xorLongsTo(long[] x, long[] y, long[] target)
    {
        target[0] = x[0] ^ y[0];
        target[1] = x[1] ^ y[1];
    }

    /**
     * Writes the first four ints of the <code>source</code> array to
     * the <code>target</code> byte array.
     *
     * @param source The source int array of at least four elements.
     * @param target The target byte array of at least 16 elements.
     */
    public static void writeIntsToBytes(int[] source, byte[] target)
    {
        BigEndianCodec.intsToBytes(source, target, 0);
    }

    /**
     * Writes the first two longs of the <code>source</code> array to
     * the <code>target</code> byte array.
     *
     * @param source The source long array of at least two elements.
     * @param target The target byte array of at least 16 elements.
     */
    public static void writeLongsToBytes(long[] source, byte[] target)
    {
        BigEndianCodec.longsToBytes(source, target, 0);
    }

    /**
     * Returns the 16-byte representation of the given four int array.
     *
     * @param source The int array of at least four elements to convert to a
     * byte array.
     * @return The resulting 16-byte array.
     */
    public static byte[] intsToBytes(int[] source)
    {
        byte[] result = new byte[16];
        BigEndianCodec.intsToBytes(source, result, 0);
        return result;
    }

    /**
     * Returns the 16-byte representation of the given two element
     * long array.
     *
     * @param source The long array of at least two elements to convert to a
     * byte array.
     * @return The resulting 16-byte array.
     */
    public static byte[] longsToBytes(long[] source)
    {
        byte[] result = new byte[16];
        BigEndianCodec.longsToBytes(source, result, 0);
        return result;
    }

    /**
     * Fills the target int array with the four ints read from the first
     * 16 bytes of the given source byte array.
     *
     * @param source The byte array of at least 16 elements to convert to an
     * int array.
     * @param target The target four element integer array.
     */
    public static void readBytesToInts(byte[] source, int[] target)
    {
        BigEndianCodec.bytesToInts(source, 0, target);
    }

    /**
     * Returns the four int representation of the first 16 bytes of the
     * given source byte array.
     *
     * @param source The byte array of at least 16 elements to convert to an
     * int array of four elements.
     */
    public static int[] bytesToInts(byte[] source)
    {
        int[] result = new int[4];
        BigEndianCodec.bytesToInts(source, 0, result);
        return result;
    }

    /**
     * Fills the target long array with the two longs read from the first
     * 16 bytes of the given source byte array.
     *
     * @param source The byte array of at least 16 elements to convert to an
     * long array.
     * @param target The target two-element long array.
     */
    public static void readBytesToLongs(byte[] source, long[] target)
    {
        BigEndianCodec.bytesToLongs(source, 0, target);
    }

    /**
     * Returns the two long representation of the first 16 bytes of the
     * given source byte array.
     *
     * @param source The byte array of at least 16 elements to convert to a
     * long array of two elements.
     */
    public static long[] bytesToLongs(byte[] source)
    {
        long[] result = new long[2];
        BigEndianCodec.bytesToLongs(source, 0, result);
        return result;
    }

    /**
     * Return a GF reduction table for 8 bits of shifts.
     *
     * @return A table GF reduction values.
     */
    public static int[] buildReductionTable()
    {
        // REDUCTION_POLY_INT is a compile-time constant, so it already holds its value while the
        // static initializer of REDUCTION_TABLE runs this method.
        final int rp = REDUCTION_POLY_INT;
        final int[] table = new int[256];
        for (int i = 0; i < 256; ++i) {
            int r = 0;
            // Bit j of the index (0 = lowest) is the coefficient of x^(127 - j) before an 8-bit
            // shift, so it lands on x^(128 + 7 - j); x^128 reduces to rp, which is then moved 7 -
            // j places toward the low end. >>> keeps rp's sign bit from smearing ones. Example:
            // table[0x01] = 0xe1000000 >>> 7 = 0x01c20000, and table[0x80] = 0xe1000000.
            for (int j = 7; j >= 0; --j)
                if (((1 << j) & i) != 0) r ^= (rp >>> (7 - j));

            // The index is the last int's low byte, the byte that multiplyByXPow8 gets back as
            // shiftedOut >>> 24.
            table[i] = r;
        }
        return table;
    }

    /**
     * Multiplies the two given 16-byte blocks in GF(2^128).
     * The results of this operation are destructively stored into the x block,
     * the first argument.
     *
     * @param x The first block to multiply.
     * @param y The second block to multiply.
     */
    public static void multiplyBlocks(byte[] x, byte[] y)
    {
        // Both blocks are converted before anything is written back, so x and y may be the same
        // array.
        int[] xi = bytesToInts(x);
        int[] yi = bytesToInts(y);
        multiplyInts(xi,yi);
        writeIntsToBytes(xi,x);
    }

    /**
     * Same shift-and-add multiply as multiplyInts, over two longs. The product replaces x and y is
     * left unchanged. x and y may be the same array, since x is only written after the loop.
     */
    public static void multiplyLongs(long[] x, long[] y)
    {
        long z0 = 0;
        long z1 = 0;

        final long rp = REDUCTION_POLY_LONG;
        long v0 = x[0];
        long v1 = x[1];

        // y is consumed from its leading bit (y[0] bit 63, the x^0 coefficient) while v steps from
        // x through x times x^127.
        for (int i = 0; i < 2; ++i) {

            long mask;
            for (long bits = y[i], j = 0; j < 64; ++j) {

                // An arithmetic shift spreads the top bit of bits over the whole word: all ones
                // when that bit of y is set, zero otherwise. The XORs below then add v without a
                // branch.
                mask = (bits >> 63);
                bits <<= 1;

                z0 ^= (v0 & mask);
                z1 ^= (v1 & mask);

                // The low bit of v1 is the coefficient about to pass x^127. At bit 63, shifted
                // arithmetically by 8, it becomes 0xff80000000000000 or 0, and ANDed with rp it
                // gives rp or 0.
                mask = (v1 << 63) >> 8;

                v1 = (v1 >>> 1) | (v0 << 63);
                v0 = (v0 >>> 1) ^ (mask & rp);
            }
        }
        x[0] = z0;
        x[1] = z1;
    }

    /**
     * Product of x and y replaces x, and y is unchanged. x and y may be the same array, since x is
     * only written after the loop. y[0] bit 31 is used first.
     */
    public static void multiplyInts(int[] x, int[] y)
    {
        int z0 = 0;
        int z1 = 0;
        int z2 = 0;
        int z3 = 0;

        final int rp = REDUCTION_POLY_INT;
        int v0 = x[0];
        int v1 = x[1];
        int v2 = x[2];
        int v3 = x[3];

        for (int i = 0; i < 4; ++i) {

            int mask;
            for (int bits = y[i], j = 0; j < 32; ++j) {

                // All ones when the current bit of y is set, otherwise zero.
                mask = (bits >> 31);
                bits <<= 1;

                z0 ^= (v0 & mask);
                z1 ^= (v1 & mask);
                z2 ^= (v2 & mask);
                z3 ^= (v3 & mask);

                // 0x80000000 >> 8 = 0xff800000, which covers every set bit of rp. So mask & rp is
                // rp when the low bit of v3 was set, and 0 otherwise.
                mask = (v3 << 31) >> 8;

                // The words are updated from last to first so each line still sees the unshifted
                // neighbour it takes a carry bit from. mask was taken from v3 before this.
                v3 = (v3 >>> 1) | (v2 << 31);
                v2 = (v2 >>> 1) | (v1 << 31);
                v1 = (v1 >>> 1) | (v0 << 31);
                v0 = (v0 >>> 1) ^ (mask & rp);
            }
        }
        x[0] = z0;
        x[1] = z1;
        x[2] = z2;
        x[3] = z3;
    }

    /**
     * Multiplies by <code>x</code> in the binary Galois Field of
     * characteristic 2 having 128 bits.
     *
     * @param xInt The four int element on which to operate.
     */
    public static void multiplyByX(int[] xInt)
    {
        // shift all of the bytes to the right by one bit; if the last bit
        // shifted out is 1, then xor with the reduction polynomial
        // so that the byte array is still in the field
        xInt[0] = ((shiftRightInts(xInt) >> 8) & REDUCTION_POLY_INT) ^ xInt[0];
    }

    /**
     * Multiplies by <code>x</code> in the binary Galois Field of
     * characteristic 2 having 128 bits, storing the result in
     * <code>target</code>.
     *
     * @param xInt The four int element on which to operate.
     * @param target The four int array receiving the result.
     */
    public static void multiplyByXTo(int[] xInt, int[] target)
    {
        // shift right by one bit into target, then reduce if a set bit was shifted out
        target[0] = ((shiftRightIntsTo(xInt, target) >> 8) & REDUCTION_POLY_INT) ^ target[0];
    }

    /**
     * Multiplies the input 128-bit block by <code>x<sup>8</sup></code> in the
     * binary Galois Field of characteristic 2 having 128 bits.
     *
     * @param xInt The four int element on which to operate.
     */
    public static void multiplyByXPow8(int[] xInt)
    {
        // shift all of the bytes to the right by eight bits
        int shiftedOut = shiftRightIntsBy(xInt, 8);
        // reduce the bits shifted out so that the byte array is still in the field
        xInt[0] ^= REDUCTION_TABLE[shiftedOut >>> 24];
    }

    /**
     * Multiplies the input 128-bit block by <code>x<sup>8</sup></code> in the
     * binary Galois Field of characteristic 2 having 128 bits, storing the
     * result in <code>target</code>.
     *
     * @param xInt The four int element on which to operate.
     * @param target The four int array receiving the result.
     */
    public static void multiplyByXPow8To(int[] xInt, int[] target)
    {
        // shift all of the bytes to the right by eight bits
        int shiftedOut = shiftRightIntsByTo(xInt, 8, target);
        // reduce the bits shifted out so that the byte array is still in the field
        target[0] ^= REDUCTION_TABLE[shiftedOut >>> 24];
    }

    /**
     * Returns a 16-byte array with the leading bit set to one and the
     * remaining bits set to zero.
     *
     * @return A 16-byte array with the leading bit set and the
     * remaining bits set to zero.
     */
    public static byte[] oneBitBytes()
    {
        byte[] oneBits = new byte[16];
        oneBits[0] = (byte) 0x80;

        return oneBits;
    }

    /**
     * Returns a four int array with the leading bit set to one and the
     * remaining bits set to zero.
     *
     * @return A four int array with the leading bit set and the
     * remaining bits set to zero.
     */
    public static int[] oneBitInts()
    {
        // This is the field element 1. multiplyInts with y set to it adds x once on the first step
        // and nothing after, leaving x unchanged.
        int[] oneBits = new int[4];
        oneBits[0] = 0x80000000;

        return oneBits;
    }

    public static long[] oneBitLongs()
    {
        // The element 1 for multiplyLongs, by the same reasoning as oneBitInts.
        long[] oneBits = new long[2];
        oneBits[0] = 0x8000000000000000L;

        return oneBits;
    }

    /**
     * Shift all of the bytes to the right by one bit.
     *
     * @param xInt The four int array to shift.
     * @return The bit shifted out of the last int, in the top bit position.
     */
    public static int shiftRightInts(int[] xInt)
    {
        // The return value is 0x80000000 when the last bit of xInt[3] was set, and 0 otherwise.
        int int0 = xInt[0];
        // shift the first int to the right
        xInt[0] = int0 >>> 1;

        // shift the second int to the right
        int int1 = xInt[1];
        xInt[1] = (int0 << 31) | (int1 >>> 1);

        // shift the third int to the right
        int int2 = xInt[2];
        xInt[2] = (int1 << 31) | (int2 >>> 1);

        // shift the forth int to the right
        int int3 = xInt[3];
        xInt[3] = (int2 << 31) | (int3 >>> 1);

        return int3 << 31;
    }

    /**
     * xInt and zInt may be the same array, since each word is read before that index is written
     * and carries come from locals.
     */
    public static int shiftRightIntsTo(int[] xInt, int[] zInt)
    {
        int int0 = xInt[0];
        // shift the first int to the right
        zInt[0] = int0 >>> 1;

        // shift the second int to the right
        int int1 = xInt[1];
        zInt[1] = (int0 << 31) | (int1 >>> 1);

        // shift the third int to the right
        int int2 = xInt[2];
        zInt[2] = (int1 << 31) | (int2 >>> 1);

        // shift the forth int to the right
        int int3 = xInt[3];
        zInt[3] = (int2 << 31) | (int3 >>> 1);

        return int3 << 31;
    }

    public static long shiftRightLongs(long[] xLong)
    {
        long long0 = xLong[0];
        // shift the first long to the right
        xLong[0] = long0 >>> 1;

        // shift the second long to the right
        long long1 = xLong[1];
        xLong[1] = (long0 << 63) | (long1 >>> 1);

        // The bit leaving xLong[1], in position 63, or 0.
        return long1 << 63;
    }

    public static long shiftRightLongsTo(long[] xLong, long[] zLong)
    {
        long long0 = xLong[0];
        // shift the first long to the right
        zLong[0] = long0 >>> 1;

        // shift the second long to the right
        long long1 = xLong[1];
        zLong[1] = (long0 << 63) | (long1 >>> 1);

        return long1 << 63;
    }

    public static int shiftRightIntsBy(int[] xInt, int n)
    {
        // n must be 1 to 31. Java uses only the low five bits of an int shift count, so n = 0
        // would shift left by 32 as if by 0 and OR whole words together. With n = 8, shiftRightN =
        // 24 and the low byte of int3 comes back as the top byte.
        int shiftRightN = 32 - n;

        int int0 = xInt[0];
        // shift the first int to the right
        xInt[0] = int0 >>> n;

        // shift the second int to the right
        int int1 = xInt[1];
        xInt[1] = (int0 << shiftRightN) | (int1 >>> n);

        // shift the third int to the right
        int int2 = xInt[2];
        xInt[2] = (int1 << shiftRightN) | (int2 >>> n);

        // shift the forth int to the right
        int int3 = xInt[3];
        xInt[3] = (int2 << shiftRightN) | (int3 >>> n);

        return int3 << shiftRightN;
    }

    public static int shiftRightIntsByTo(int[] xInt, int n, int[] zInt)
    {
        // Same range rule for n as shiftRightIntsBy. xInt and zInt may be the same array.
        int shiftRightN = 32 - n;

        int int0 = xInt[0];
        // shift the first int to the right
        zInt[0] = int0 >>> n;

        // shift the second int to the right
        int int1 = xInt[1];
        zInt[1] = (int0 << shiftRightN) | (int1 >>> n);

        // shift the third int to the right
        int int2 = xInt[2];
        zInt[2] = (int1 << shiftRightN) | (int2 >>> n);

        // shift the forth int to the right
        int int3 = xInt[3];
        zInt[3] = (int2 << shiftRightN) | (int3 >>> n);

        return int3 << shiftRightN;
    }

    /**
     * XOR's the two given GF(2^128) blocks and destructively stores the
     * result in the first byte array.
     * The lengths of the blocks must be 16.
     *
     * @param x The first of the two byte arrays to XOR.
     * @param y The second of the two byte arrays to XOR.
     */
    public static void xorBlockInPlace(byte[] x, byte[] y)
    {
        // Both arrays need 16 elements, since indices 0 to 15 are always touched in the unrolled
        // loop.
        int off = 0;
        do {
            x[off] ^= y[off];
            ++off;
            x[off] ^= y[off];
            ++off;
            x[off] ^= y[off];
            ++off;
            x[off] ^= y[off];
            ++off;
        } while (off < 16);
    }
}
