package cn.zenravio.picture.scanner.spirit;

/**
 * Helper methods for dealing with bits and powers of two.
 */
public final class BitUtils {

    public BitUtils() {
        throw new IllegalStateException("No instances!");
    }

    /**
     * Rounds up a given {@code int} to next power of 2. Equivalent to the function
     * {@code 2 ** ceil(log2(x))}.
     */
    public static int roundUpPowerOfTwo(int x) {
        // Meaningful for x in 1..2^30. For example 5 gives 8: 4 has 29 leading zeros, so 1 << 3. 0
        // also gives 1, since Java masks a shift of 32 to 0.
        return 1 << (32 - Integer.numberOfLeadingZeros(x - 1));
    }

    /**
     * Tells if a given {@code int} is 2 to the power of an exponent, that is
     * {@code x == 2^n} with {@code n >= 0}. Also {@code true} for 0.
     */
    public static boolean isPowerOfTwo(int x) {
        // Clearing the lowest set bit leaves zero only for a single bit. For example 8 & 7 is 0
        // but 6 & 5 is 4.
        return (x & (x - 1)) == 0;
    }

}
