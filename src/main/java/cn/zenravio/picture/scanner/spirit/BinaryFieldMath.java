/*
 * Implements arithmetic on binary polynomials modulo t^409 + t^87 + 1; that modulus follows from
 * how every reducer folds weight 409 back onto weights 0 and 87. A multiplication splits both
 * inputs with normalizeLimbs, runs multiplyAccumulate once per limb of y and packs the result with
 * reduceHigh. That gives an unreduced 13-limb product, which reduceProduct folds back to seven
 * limbs; squaring reaches the same 13-limb form through squareSpread. invert chains squareRepeated
 * and multiplyAndReduce, and collapseLimbs takes square roots. No method keeps state between
 * calls, and the multiply and square paths read their inputs into locals or temporaries before
 * writing, so an output array may be the same as an input there.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigInteger;

// Arithmetic in GF(2^409); an element is held as seven 64-bit limbs, the top limb using 25 bits.
public class BinaryFieldMath {
    /**
     * Equals 2^59 - 1 and keeps one limb of the 59-bit form used for multiplication.
     */
    public static final long LOW_59_BITS_MASK = 576460752303423487L;
    /**
     * Equals 2^25 - 1, the valid part of limb 6, since 6*64 + 25 = 409.
     */
    public static final long LOW_25_BITS_MASK = 33554431L;

    /**
     * Field addition is XOR of coefficients, so z may be the same array as x or y.
     */
    public static void xorElements(long[] x, long[] y, long[] z) {
        z[0] = x[0] ^ y[0];
        z[1] = x[1] ^ y[1];
        z[2] = x[2] ^ y[2];
        z[3] = x[3] ^ y[3];
        z[4] = x[4] ^ y[4];
        z[5] = x[5] ^ y[5];
        z[6] = x[6] ^ y[6];
    }

    /**
     * Adds two unreduced 13-limb products, so several of them can be summed before a single
     * reduceProduct.
     */
    public static void xorWide13(long[] x, long[] y, long[] z) {
        for (int i = 0; i < 13; ++i) {
            z[i] = x[i] ^ y[i];
        }
    }

    /**
     * Adding 1 flips only the constant coefficient, which is bit 0 of limb 0.
     */
    public static void addOneTo(long[] x, long[] z) {
        z[0] = x[0] ^ 1;
        z[1] = x[1];
        z[2] = x[2];
        z[3] = x[3];
        z[4] = x[4];
        z[5] = x[5];
        z[6] = x[6];
    }

    public static long[] fromBigInteger(BigInteger value) {
        long[] z = FieldElementUtils.fromBigInteger(value);
        // Folds any bits of z[6] above bit 24 onto bits 0 and 87, so the returned array keeps limb
        // 6 within 25 bits.
        reduceStep(z, 0);
        return z;
    }

    // Packs the 59-bit limbs of a product back into 64-bit limbs.
    public static void reduceHigh(long[] z) {
        // Entry k holds bits at weight 59k, as multiplyAccumulate writes them, so output limb k
        // gathers weights 64k..64k+63 from neighbouring entries. For example, limb 1 gets z1 >>> 5
        // (weights 64..117) plus z2 << 54 (weight 118 up). Entry 13 sits at 13*59 = 767 = 11*64 +
        // 63, so z13 splits into bit 63 of limb 11 and the rest of limb 12, and is then cleared; z
        // needs at least 14 entries.
        long z0 = z[0];
        long z1 = z[1];
        long z2 = z[2];
        long z3 = z[3];
        long z4 = z[4];
        long z5 = z[5];
        long z6 = z[6];
        long z7 = z[7];
        long z8 = z[8];
        long z9 = z[9];
        long z10 = z[10];
        long z11 = z[11];
        long z12 = z[12];
        long z13 = z[13];
        z[0] = z0 ^ z1 << 59;
        z[1] = (z2 << 54) ^ (z1 >>> 5);
        z[2] = (z3 << 49) ^ (z2 >>> 10);
        z[3] = (z4 << 44) ^ (z3 >>> 15);
        z[4] = (z5 << 39) ^ (z4 >>> 20);
        z[5] = (z6 << 34) ^ (z5 >>> 25);
        z[6] = (z7 << 29) ^ (z6 >>> 30);
        z[7] = (z8 << 24) ^ (z7 >>> 35);
        z[8] = (z9 << 19) ^ (z8 >>> 40);
        z[9] = (z10 << 14) ^ (z9 >>> 45);
        z[10] = (z11 << 9) ^ (z10 >>> 50);
        z[11] = (z12 << 4) ^ (z11 >>> 55) ^ (z13 << 63);
        z[12] = (z13 >>> 1) ^ (z12 >>> 60);
        z[13] = 0;
    }

    // Splits an element into seven 59-bit limbs.
    public static void normalizeLimbs(long[] x, long[] z) {
        // Output limb i holds weights 59i..59i+58, so seven limbs cover 413 bits, enough for 409.
        // For example, limb 1 is bits 59..63 of x0 plus the low 54 bits of x1. Limb 6 needs no
        // mask because x6 has at most 25 bits, which leaves at most 55 bits there.
        long x0 = x[0];
        long x1 = x[1];
        long x2 = x[2];
        long x3 = x[3];
        long x4 = x[4];
        long x5 = x[5];
        long x6 = x[6];
        z[0] = x0 & LOW_59_BITS_MASK;
        z[1] = ((x1 << 5) ^ (x0 >>> 59)) & LOW_59_BITS_MASK;
        z[2] = ((x2 << 10) ^ (x1 >>> 54)) & LOW_59_BITS_MASK;
        z[3] = ((x3 << 15) ^ (x2 >>> 49)) & LOW_59_BITS_MASK;
        z[4] = ((x4 << 20) ^ (x3 >>> 44)) & LOW_59_BITS_MASK;
        z[5] = ((x5 << 25) ^ (x4 >>> 39)) & LOW_59_BITS_MASK;
        z[6] = (x6 << 30) ^ (x5 >>> 34);
    }

    /**
     * zz needs at least 14 entries, because writes reach index 6 + 6 + 1 = 13 and reduceHigh reads
     * index 13. Products are XORed in, so zz should start zeroed; on return it holds the unreduced
     * product in 13 packed limbs.
     */
    public static void multiply(long[] x, long[] y, long[] zz) {
        long[] xLimbs = new long[7];
        long[] yLimbs = new long[7];
        normalizeLimbs(x, xLimbs);
        normalizeLimbs(y, yLimbs);
        for (int i = 0; i < 7; ++i) {
            // Row i is x times the i-th 59-bit limb of y, added at offset i, which shifts it by
            // 59i bits to match the spacing reduceHigh expects.
            multiplyAccumulate(xLimbs, yLimbs[i], zz, i);
        }
        reduceHigh(zz);
    }

    // Multiplies the limbs of x by one limb y, six bits at a time, and adds the result at the given limb offset.
    public static void multiplyAccumulate(long[] x, long y, long[] zz, int offset) {
        // table[k] is the carry-less product of the 3-bit polynomial k and y. With y at most 59
        // bits, table[7] has at most 61 bits, so the later << 3 still fits in 64 bits.
        long[] table = new long[8];
        table[1] = y;
        table[2] = table[1] << 1;
        table[3] = table[2] ^ y;
        table[4] = table[2] << 1;
        table[5] = table[4] ^ y;
        table[6] = table[3] << 1;
        table[7] = table[6] ^ y;
        for (int j = 0; j < 7; ++j) {
            long limb = x[j];
            int bits = (int) limb;
            long high = 0;
            // Seeds low with the product of the lowest 6 bits of the limb: two 3-bit lookups, with
            // the upper one shifted by 3.
            long low = table[bits & 7] ^ (table[(bits >>> 3) & 7] << 3);
            int shift = 54;
            do {
                // Only the low 6 bits of chunk are used, so the int cast loses nothing. Shifts 54,
                // 48, ..., 6 plus the seed cover bits 0..59 of the limb.
                int chunk = (int) (limb >>> shift);
                long product = table[chunk & 7] ^ (table[(chunk >>> 3) & 7] << 3);
                low ^= product << shift;
                // Java takes shift counts mod 64, so >>> -shift means >>> (64 - shift) and catches
                // the bits that << shift pushed past bit 63.
                high ^= product >>> -shift;
                shift -= 6;
            } while (shift > 0);
            // Splits the product of up to 117 bits at bit 59. The low 59 bits go to this entry;
            // the rest, (low >>> 59) plus high moved up by 5, goes to the next, keeping 59-bit
            // spacing.
            zz[offset + j] ^= LOW_59_BITS_MASK & low;
            zz[offset + j + 1] ^= (low >>> 59) ^ (high << 5);
        }
    }

    /**
     * Squaring over GF(2) has no cross terms, and callers treat the 13 entries written here as the
     * unreduced square, two per input limb 0..5. x[6] holds at most 25 bits, so the int cast keeps
     * all of it for entry 12.
     */
    public static void squareSpread(long[] x, long[] zz) {
        for (int i = 0; i < 6; ++i) {
            BitSpreadUtils.spreadInto(x[i], zz, i << 1);
        }
        zz[12] = BitSpreadUtils.spread32((int) x[6]);
    }

    /**
     * Computes x^(2^409 - 2), which is x^-1 because every nonzero element satisfies x^(2^409 - 1)
     * = 1; a zero input ends in IllegalStateException.
     */
    public static void invert(long[] x, long[] z) {
        // Zero has no inverse.
        if (!FieldElementUtils.isZero(x)) {
            long[] t1 = FieldElementUtils.create();
            long[] t2 = FieldElementUtils.create();
            long[] t3 = FieldElementUtils.create();
            // Treat each exponent as a run of set bits: t1 starts as x^2, which is bit 1. Each
            // multiply by a shifted copy grows the run to bits 1..2, 1..3, 1..6 and 1..12, and t3
            // keeps bits 1..24.
            square(x, t1);
            squareRepeated(t1, 1, t2);
            multiplyAndReduce(t1, t2, t1);
            squareRepeated(t2, 1, t2);
            multiplyAndReduce(t1, t2, t1);
            squareRepeated(t1, 3, t2);
            multiplyAndReduce(t1, t2, t1);
            squareRepeated(t1, 6, t2);
            multiplyAndReduce(t1, t2, t1);
            squareRepeated(t1, 12, t2);
            multiplyAndReduce(t1, t2, t3);
            // t3 squared 24 times gives the run 25..48, which doubles to 25..72, 25..120, 25..216
            // and 25..408. The final multiply by t3 fills bits 1..408, which is the exponent 2^409
            // - 2.
            squareRepeated(t3, 24, t1);
            squareRepeated(t1, 24, t2);
            multiplyAndReduce(t1, t2, t1);
            squareRepeated(t1, 48, t2);
            multiplyAndReduce(t1, t2, t1);
            squareRepeated(t1, 96, t2);
            multiplyAndReduce(t1, t2, t1);
            squareRepeated(t1, 192, t2);
            multiplyAndReduce(t1, t2, t1);
            multiplyAndReduce(t1, t3, z);
            return;
        }
        throw new IllegalStateException();
    }

    /**
     * z may be x or y, because the whole product exists before z is written.
     */
    public static void multiplyAndReduce(long[] x, long[] y, long[] z) {
        long[] product = FieldElementUtils.createWide();
        multiply(x, y, product);
        reduceProduct(product, z);
    }

    /**
     * Adds x*y into the accumulator zz unreduced; only the first 13 entries of zz are combined.
     */
    public static void multiplyXorInto(long[] x, long[] y, long[] zz) {
        long[] product = FieldElementUtils.createWide();
        multiply(x, y, product);
        xorWide13(zz, product, zz);
    }

    // Reduces a 13-limb product to a field element.
    public static void reduceProduct(long[] xx, long[] z) {
        // Folds limbs 7..12 using t^409 = t^87 + 1, which moves weight 409 + k to k and k + 87.
        // For example, the lowest bit of x8 (weight 512) lands at 103 (x8 << 39 into limb 1) and
        // at 190 (x8 << 62 into limb 2, with x8 >>> 2 into limb 3).
        long x0 = xx[0];
        long x1 = xx[1];
        long x2 = xx[2];
        long x3 = xx[3];
        long x4 = xx[4];
        long x5 = xx[5];
        long x6 = xx[6];
        long x7 = xx[7];
        long x8 = xx[8];
        long x9 = xx[9];
        long x10 = xx[10];
        long x11 = xx[11];
        long x12 = xx[12];
        // Folding x11 and x12 lands bits in limbs 6 and 7, still at or above weight 409 in part,
        // so top, r6 and r7 collect them before the final fold. For example, x12 at weight 768
        // lands at 359 and 446 = 6*64 + 62.
        long top = (x12 << 62) ^ (x12 >>> 25);
        long r7 = x7 ^ (x12 >>> 2);
        long r6 = x6 ^ (top ^ (x11 >>> 2));
        // carry is what remains above weight 408 in limb 6, folded once more onto bit 0 of z[0]
        // and, through carry << 23, onto weight 87.
        long carry = r6 >>> 25;
        z[0] = x0 ^ ((r7 << 39) ^ carry);
        z[1] = ((x8 << 39) ^ (x1 ^ ((r7 >>> 25) ^ (r7 << 62)))) ^ (carry << 23);
        z[2] = x2 ^ ((r7 >>> 2) ^ ((x9 << 39) ^ ((x8 >>> 25) ^ (x8 << 62))));
        z[3] = ((x10 << 39) ^ (x3 ^ (x8 >>> 2))) ^ ((x9 >>> 25) ^ (x9 << 62));
        z[4] = x4 ^ ((x9 >>> 2) ^ ((x11 << 39) ^ ((x10 >>> 25) ^ (x10 << 62))));
        z[5] = x5 ^ ((x10 >>> 2) ^ (((x11 >>> 25) ^ (x11 << 62)) ^ (x12 << 39)));
        z[6] = r6 & LOW_25_BITS_MASK;
    }

    public static void reduceStep(long[] z, int offset) {
        // Folds only the bits of limb offset+6 above bit 24, at most 39 bits, onto bit 0 and onto
        // weight 87 through << 23 into the next limb. Both targets lie below 409, so one pass is
        // enough.
        long top = z[offset + 6];
        long carry = top >>> 25;
        z[offset] = z[offset] ^ carry;
        int next = offset + 1;
        z[next] = (carry << 23) ^ z[next];
        z[offset + 6] = top & LOW_25_BITS_MASK;
    }

    // Separates even and odd bits of each limb and folds the odd half back into the field.
    public static void collapseLimbs(long[] x, long[] z) {
        // Uses the low 32 bits of each deinterleaved word as even coefficients and the high 32 as
        // odd ones. The odd part is multiplied by t^44 + t^205, whose square t^88 + t^410 equals t
        // modulo the field polynomial. Since 205 = 3*64 + 13, the result comes from the << 44 /
        // >>> 20 and << 13 / >>> 51 pairs.
        long u0 = BitSpreadUtils.deinterleave(x[0]);
        long u1 = BitSpreadUtils.deinterleave(x[1]);
        long odd0 = (u0 >>> 32) | (u1 & ~0xFFFFFFFFL);
        long u2 = BitSpreadUtils.deinterleave(x[2]);
        long u3 = BitSpreadUtils.deinterleave(x[3]);
        long odd1 = (u2 >>> 32) | (u3 & ~0xFFFFFFFFL);
        long u4 = BitSpreadUtils.deinterleave(x[4]);
        long u5 = BitSpreadUtils.deinterleave(x[5]);
        long odd2 = (u4 >>> 32) | (u5 & ~0xFFFFFFFFL);
        long u6 = BitSpreadUtils.deinterleave(x[6]);
        long odd3 = u6 >>> 32;
        z[0] = ((u0 & 0xFFFFFFFFL) | (u1 << 32)) ^ (odd0 << 44);
        z[1] = ((u2 & 0xFFFFFFFFL) | (u3 << 32)) ^ (odd1 << 44) ^ (odd0 >>> 20);
        z[2] = ((u4 & 0xFFFFFFFFL) | (u5 << 32)) ^ (odd2 << 44) ^ (odd1 >>> 20);
        z[3] = (odd3 << 44) ^ (u6 & 0xFFFFFFFFL) ^ (odd2 >>> 20) ^ (odd0 << 13);
        z[4] = (odd0 >>> 51) ^ ((odd3 >>> 20) ^ (odd1 << 13));
        z[5] = (odd2 << 13) ^ (odd1 >>> 51);
        z[6] = (odd3 << 13) ^ (odd2 >>> 51);
    }

    public static void square(long[] x, long[] z) {
        long[] wide = LongArrayFactory.create(13);
        squareSpread(x, wide);
        reduceProduct(wide, z);
    }

    /**
     * Adds x^2 unreduced into zz, like multiplyXorInto does for products.
     */
    public static void squareAndXor(long[] x, long[] zz) {
        long[] wide = LongArrayFactory.create(13);
        squareSpread(x, wide);
        xorWide13(zz, wide, zz);
    }

    /**
     * Squares count times, so z = x^(2^count); for example, count 3 gives x^8. A count of 0 or
     * below still squares once, because the first reduction runs before the check. Each pass reads
     * z back through squareSpread, so z may be x.
     */
    public static void squareRepeated(long[] x, int count, long[] z) {
        long[] wide = LongArrayFactory.create(13);
        squareSpread(x, wide);
        do {
            reduceProduct(wide, z);
            count--;
            if (count <= 0) {
                return;
            } else {
                squareSpread(z, wide);
            }
        } while (count > 0);
    }

    /**
     * Returns 0 or 1, the constant coefficient of the polynomial.
     */
    public static int isOdd(long[] x) {
        return ((int) x[0]) & 1;
    }
}
