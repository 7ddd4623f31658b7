/*
 * Performs modular arithmetic on 8-word values kept below the modulus in P_WORDS, with 16-word
 * methods that keep double-width values below REDUCTION_WORDS. Each method writes into a
 * caller-supplied z. multiply and square build a 16-word product with NatHelper; reduce folds it
 * to 8 words plus a carry, and reduceCarry finishes below P. incrementMod and decrementMod
 * subtract or add P in one pass by adding or removing the word pattern 2^256 − P and dropping the
 * carry out of word 7. With inputs below P one correction is enough, since a sum of two such
 * values is below 2P.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigInteger;

/**
 * Arithmetic on 256-bit field elements stored as eight little-endian 32-bit words.
 */
public class Field256Ops {
    public static final long MASK32 = 4294967295L;
    public static final int NEG_ONE_A = -1, NEG_ONE_B = -1;

    /**
     * P's top word is all ones, so a value can only reach P when its word 7 is -1. That is why
     * each range check tests z[7] first and calls gte only then.
     */
    public static final int[] P_WORDS = new int[]{NEG_ONE_B, NEG_ONE_A, NEG_ONE_B, 0, 0, 0, 1, NEG_ONE_A};
    public static final int[] REDUCTION_WORDS = new int[]{1, 0, 0, -2, NEG_ONE_A, NEG_ONE_A, -2, 1, -2, 1, -2, 1, 1, -2, 2, -2};


    public static void addP(int[] x, int[] y, int[] z) {
        int c = NatHelper.add(x, y, z);
        if (c != 0 || (z[7] == -1 && NatHelper.gte(z, P_WORDS))) {
            incrementMod(z);
        }
    }

    public static void add16(int[] x, int[] y, int[] z) {
        int c = NatWrapper.add(16, x, y, z);
        if (c != 0 || (z[15] == -1 && NatWrapper.gte(16, z, REDUCTION_WORDS))) {
            NatWrapper.subFrom(16, REDUCTION_WORDS, z);
        }
    }

    public static void doubleMod(int[] x, int[] z) {
        int c = NatWrapper.increment(8, x, z);
        if (c != 0 || (z[7] == -1 && NatHelper.gte(z, P_WORDS))) {
            incrementMod(z);
        }
    }

    /**
     * Adds 1 at word 0, subtracts 1 at words 3 and 6, and adds 1 at word 7, which together add
     * 2^256 − P. Dropping the final carry makes this a subtraction of P. Words 1–2 and 4–5 are
     * touched only when a carry or borrow reaches them.
     */
    public static void incrementMod(int[] z) {
        long c = (long) z[0] & MASK32;
        c += 1;
        z[0] = (int) c;
        c >>= 32;
        if (c != 0) {
            c += (long) z[1] & MASK32;
            z[1] = (int) c;
            c >>= 32;
            c += (long) z[2] & MASK32;
            z[2] = (int) c;
            c >>= 32;
        }

        c += ((long) z[3] & MASK32) - 1L;
        z[3] = (int) c;
        c >>= 32;
        if (c != 0) {
            c += (long) z[4] & MASK32;
            z[4] = (int) c;
            c >>= 32;
            c += (long) z[5] & MASK32;
            z[5] = (int) c;
            c >>= 32;
        }

        c += ((long) z[6] & MASK32) - 1;
        z[6] = (int) c;
        c >>= 32;
        c += ((long) z[7] & MASK32) + 1L;
        z[7] = (int) c;
    }

    public static int[] fromBigInteger(BigInteger x) {
        int[] z = NatHelper.fromBigInteger(x);
        if (z[7] == NEG_ONE_A && NatHelper.gte(z, P_WORDS)) {
            NatHelper.subFrom(P_WORDS, z);
        }

        return z;
    }

    public static void halve(int[] x, int[] z) {
        // Adding P to an odd x makes it even, because P's word 0 is odd, and x + P is congruent to
        // x. The shift therefore divides exactly. The carry out of the addition is passed to the
        // shift.
        if ((x[0] & 1) == 0) {
            NatWrapper.shiftDownBit(8, x, 0, z);
        } else {
            int c = NatHelper.add(x, P_WORDS, z);
            NatWrapper.shiftDownBitInPlace(8, z, c);
        }

    }

    public static void multiply(int[] x, int[] y, int[] z) {
        int[] tt = NatHelper.create();
        NatHelper.mul(x, y, tt);
        reduce(tt, z);
    }

    public static void addWide(int[] x, int[] y, int[] z) {
        int c = NatHelper.mulAddTo(x, y, z);
        if (c != 0 || (z[15] == -1 && NatWrapper.gte(16, z, REDUCTION_WORDS))) {
            NatWrapper.subFrom(16, REDUCTION_WORDS, z);
        }
    }

    public static void invert(int[] x, int[] z) {
        // Computes P − x, except that zero maps to zero; P itself is not below P.
        if (NatHelper.isZero(x)) {
            NatHelper.zero(z);
        } else {
            NatHelper.sub(P_WORDS, x, z);
        }
    }

    // Folds the upper eight words of a 512-bit product into a 256-bit result.
    public static void reduce(int[] xx, int[] z) {
        long cc = (long) xx[8] & MASK32;
        long xx9 = (long) xx[9] & MASK32;
        long xx10 = (long) xx[10] & MASK32;
        long xx11 = (long) xx[11] & MASK32;
        long xx12 = (long) xx[12] & MASK32;
        long xx13 = (long) xx[13] & MASK32;
        long xx14 = (long) xx[14] & MASK32;
        long xx15 = (long) xx[15] & MASK32;
        // The 6 taken out of t0 spreads across words 0, 3, 6 and 7 as −6·(2^256 − P). Adding 6 to
        // the final carry puts 6·2^256 back, so the net change is 6·P and the value modulo P is
        // unchanged.
        long t0 = cc - 6;
        long t1 = xx9 + xx10;
        long t2 = xx10 + xx11 - xx15;
        long t3 = xx11 + xx12;
        long t4 = xx12 + xx13;
        long t5 = xx13 + xx14;
        long t6 = xx14 + xx15;
        long n = t5 - (t0 + xx9);
        long c = ((long) xx[0] & MASK32) - t3 - n;
        z[0] = (int) c;
        c >>= 32;
        c += ((long) xx[1] & MASK32) + t1 - t4 - t6;
        z[1] = (int) c;
        c >>= 32;
        c += ((long) xx[2] & MASK32) + t2 - t5;
        z[2] = (int) c;
        c >>= 32;
        c += ((long) xx[3] & MASK32) + (t3 << 1) + n - t6;
        z[3] = (int) c;
        c >>= 32;
        c += ((long) xx[4] & MASK32) + (t4 << 1) + xx14 - t1;
        z[4] = (int) c;
        c >>= 32;
        c += ((long) xx[5] & MASK32) + (t5 << 1) - t2;
        z[5] = (int) c;
        c >>= 32;
        c += ((long) xx[6] & MASK32) + (t6 << 1) + n;
        z[6] = (int) c;
        c >>= 32;
        c += ((long) xx[7] & MASK32) + (xx15 << 1) + t0 - t2 - t4;
        z[7] = (int) c;
        c >>= 32;
        c += 6L;
        reduceCarry((int) c, z);
    }

    // Folds a single carry word back into z and makes sure the result stays below P.
    public static void reduceCarry(int c, int[] z) {
        long carry = 0L;
        if (c != 0) {
            // A carry c stands for c·2^256, which is congruent to c·(2^256 − P) modulo P. So cc is
            // added at words 0 and 7 and subtracted at words 3 and 6.
            long cc = (long) c & MASK32;
            carry += ((long) z[0] & MASK32) + cc;
            z[0] = (int) carry;
            carry >>= 32;
            if (carry != 0) {
                carry += (long) z[1] & MASK32;
                z[1] = (int) carry;
                carry >>= 32;
                carry += (long) z[2] & MASK32;
                z[2] = (int) carry;
                carry >>= 32;
            }

            carry += ((long) z[3] & MASK32) - cc;
            z[3] = (int) carry;
            carry >>= 32;
            if (carry != 0) {
                carry += (long) z[4] & MASK32;
                z[4] = (int) carry;
                carry >>= 32;
                carry += (long) z[5] & MASK32;
                z[5] = (int) carry;
                carry >>= 32;
            }

            carry += ((long) z[6] & MASK32) - cc;
            z[6] = (int) carry;
            carry >>= 32;
            carry += ((long) z[7] & MASK32) + cc;
            z[7] = (int) carry;
            carry >>= 32;
        }

        // A carry still left after the fold, or a result of at least P, is corrected by one
        // subtraction of P.
        if (carry != 0L || (z[7] == -1 && NatHelper.gte(z, P_WORDS))) {
            incrementMod(z);
        }
    }

    public static void square(int[] x, int[] z) {
        int[] tt = NatHelper.create();
        NatHelper.square(x, tt);
        reduce(tt, z);
    }

    /**
     * Squares n times in total, reducing after each square; an n of 0 or less still squares once.
     * Example: n = 3 gives x^8.
     */
    public static void squareRepeated(int[] x, int n, int[] z) {
        int[] tt = NatHelper.create();
        NatHelper.square(x, tt);

        while (true) {
            reduce(tt, z);
            --n;
            if (n <= 0) {
                return;
            }

            NatHelper.square(z, tt);
        }
    }

    /**
     * The reverse of incrementMod: subtracts 2^256 − P, which adds P once the borrow out of word 7
     * is dropped.
     */
    public static void decrementMod(int[] z) {
        long c = (long) z[0] & MASK32;
        c -= 1;
        z[0] = (int) c;
        c >>= 32;
        if (c != 0) {
            c += (long) z[1] & MASK32;
            z[1] = (int) c;
            c >>= 32;
            c += (long) z[2] & MASK32;
            z[2] = (int) c;
            c >>= 32;
        }

        c += ((long) z[3] & MASK32) + 1L;
        z[3] = (int) c;
        c >>= 32;
        if (c != 0) {
            c += (long) z[4] & MASK32;
            z[4] = (int) c;
            c >>= 32;
            c += (long) z[5] & MASK32;
            z[5] = (int) c;
            c >>= 32;
        }

        c += ((long) z[6] & MASK32) + 1;
        z[6] = (int) c;
        c >>= 32;
        c += ((long) z[7] & MASK32) - 1L;
        z[7] = (int) c;
    }

    public static void subtractMod(int[] x, int[] y, int[] z) {
        int c = NatHelper.sub(x, y, z);
        // A borrow means x < y and z holds x − y + 2^256. decrementMod subtracts 2^256 − P,
        // leaving x − y + P.
        if (c != 0) {
            decrementMod(z);
        }
    }

    public static void subtract16(int[] x, int[] y, int[] z) {
        int c = NatWrapper.sub(16, x, y, z);
        if (c != 0) {
            // On a borrow, REDUCTION_WORDS is added back, so z ends as x − y + REDUCTION_WORDS
            // modulo 2^512.
            NatWrapper.addTo(16, REDUCTION_WORDS, z);
        }
    }

    public static void copyReduced(int[] x, int[] z) {
        int c = NatWrapper.shiftUpBit(8, x, 0, z);
        if (c != 0 || (z[7] == -1 && NatHelper.gte(z, P_WORDS))) {
            incrementMod(z);
        }
    }
}
