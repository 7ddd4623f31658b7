/*
 * Does arithmetic modulo P = 2^255 − 19 on field elements stored as eight little-endian 32-bit
 * words, plus sixteen-word double-width values kept below P squared. Most operations compute the
 * raw sum, difference or product through NatHelper and LongArrayFactory, then correct once by P,
 * or by P squared for the Ext forms. multiply and the squaring methods pass their sixteen-word
 * product to reduce. Results go into the caller's output array, and inputs are expected to be
 * below P already.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigInteger;

public class Curve25519Field
{
    /**
     * Masking an int with this gives its unsigned value as a long, so a carry can be read from bit
     * 32 after a shift.
     */
    public static final long UINT_MASK = 0xFFFFFFFFL;

    public static final int[] P = new int[]{ 0xFFFFFFED, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF,
            0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0x7FFFFFFF};
    public static final int P7 = 0x7FFFFFFF;
    /**
     * This is 19, and 2^255 ≡ 19 mod P, so adding 19 while removing 2^255 subtracts exactly P.
     */
    public static final int PInv = 0x13;

    /**
     * This is P squared in sixteen words: 2^510 − 19·2^256 + 361, with 361 = 0x169 in the lowest
     * word.
     */
    public static final int[] REDUCED_P = new int[]{ 0x00000169, 0x00000000, 0x00000000,
            0x00000000, 0x00000000, 0x00000000, 0x00000000, 0x00000000, 0xFFFFFFED, 0xFFFFFFFF,
            0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0xFFFFFFFF, 0x3FFFFFFF};

    public static void add(int[] x, int[] y, int[] z) {
        NatHelper.add(x, y, z);
        if (NatHelper.gte(z, P))
        {
            addPInvTo(z);
        }
    }

    public static void addExt(int[] xx, int[] yy, int[] zz)
    {
        LongArrayFactory.add(16, xx, yy, zz);
        if (LongArrayFactory.gte(16, zz, REDUCED_P))
        {
            subPExt(zz);
        }
    }

    public static void addOne(int[] x, int[] z)
    {
        LongArrayFactory.increment(8, x, z);
        if (NatHelper.gte(z, P))
        {
            addPInvTo(z);
        }
    }

    /**
     * Adds P squared word by word: 361 into word 0, −19 into word 8 and 2^30 into word 15,
     * rippling carries in between. Returns the final carry.
     */
    public static int addPExt(int[] zz)
    {
        long c = (zz[0] & UINT_MASK) + ((REDUCED_P[0] & UINT_MASK));
        zz[0] = (int)c;
        c >>= 32;
        if (c != 0)
        {
            c = LongArrayFactory.incrementAt(8, zz, 1);
        }
        c += (zz[8] & UINT_MASK) - PInv;
        zz[8] = (int)c;
        c >>= 32;
        if (c != 0)
        {
            c = LongArrayFactory.decrementAt(15, zz, 9);
        }
        c += (zz[15] & UINT_MASK) + ((REDUCED_P[15] + 1) & UINT_MASK);
        zz[15] = (int)c;
        c >>= 32;
        return (int)c;
    }

    /**
     * Computes z − P in place as z + 19 − 2^255, taking the 2^255 off the top word as 0x80000000.
     * Returns the top carry or borrow.
     */
    public static int addPInvTo(int[] z)
    {
        long c = (z[0] & UINT_MASK) + (PInv & UINT_MASK);
        z[0] = (int)c;
        c >>= 32;
        if (c != 0)
        {
            c = LongArrayFactory.incrementAt(7, z, 1);
        }
        c += (z[7] & UINT_MASK) - 0x80000000L;
        z[7] = (int)c;
        c >>= 32;
        return (int)c;
    }

    public static void subtract(int[] x, int[] y, int[] z)
    {
        // A borrow means x < y, so the wrapped result is lifted back into range by adding P
        // through subPInvFrom.
        int c = NatHelper.subtract(x, y, z);
        if (c != 0)
        {
            subPInvFrom(z);
        }
    }
    public static void multiply(int[] x, int[] y, int[] z)
    {
        int[] tt = NatHelper.create();
        NatHelper.multiply(x, y, tt);
        reduce(tt, z);
    }

    public static void subtractExt(int[] xx, int[] yy, int[] zz)
    {
        int c = LongArrayFactory.subtract(16, xx, yy, zz);
        if (c != 0)
        {
            addPExt(zz);
        }
    }
    public static void negate(int[] x, int[] z)
    {
        // Zero maps to zero rather than to P, so the result stays below P.
        if(NatHelper.isZero(x)) {
            NatHelper.zero(z);
        } else {
            NatHelper.subtract(P, x, z);
        }
    }

    /**
     * Mirror of addPExt: subtracts P squared and returns the final borrow.
     */
    public static int subPExt(int[] zz)
    {
        long c = (zz[0] & UINT_MASK) - (REDUCED_P[0] & UINT_MASK);
        zz[0] = (int)c;
        c >>= 32;
        if (c != 0)
        {
            c = LongArrayFactory.decrementAt(8, zz, 1);
        }
        c += (zz[8] & UINT_MASK) + (PInv & UINT_MASK);
        zz[8] = (int)c;
        c >>= 32;
        if (c != 0)
        {
            c = LongArrayFactory.incrementAt(15, zz, 9);
        }
        c += (zz[15] & UINT_MASK) - ((REDUCED_P[15] + 1) & UINT_MASK);
        zz[15] = (int)c;
        c >>= 32;
        return (int)c;
    }

    /**
     * Computes z + P in place as z − 19 + 2^255.
     */
    public static int subPInvFrom(int[] z)
    {
        long c = (z[0] & UINT_MASK) - (PInv & UINT_MASK);
        z[0] = (int)c;
        c >>= 32;
        if (c != 0)
        {
            c = LongArrayFactory.decrementAt(7, z, 1);
        }
        c += (z[7] & UINT_MASK) + 0x80000000L;
        z[7] = (int)c;
        c >>= 32;
        return (int)c;
    }

    public static int[] fromBigInteger(BigInteger x)
    {
        int[] z = NatHelper.fromBigInteger(x);
        // Repeated subtraction. Since 2^256 < 3P, any eight-word value needs at most two passes.
        while (NatHelper.gte(z, P))
        {
            NatHelper.subtractFrom(P, z);
        }
        return z;
    }



    public static void halve(int[] x, int[] z)
    {
        // An even value shifts right directly. An odd value is made even by adding P first, and
        // since x < P the sum stays under 2^256. For example, x = 1 gives (1 + P) / 2.
        if ((x[0] & 1) == 0)
        {
            LongArrayFactory.shiftDownBit(8, x, 0, z);
        }
        else
        {
            NatHelper.add(x, P, z);
            LongArrayFactory.shiftDownBitInPlace(8, z, 0);
        }
    }

    public static void multiplyAddToExt(int[] x, int[] y, int[] zz) {
        NatHelper.multiplyAddTo(x, y, zz);
        if (LongArrayFactory.gte(16, zz, REDUCED_P))
        {
            subPExt(zz);
        }
    }

    // Folds a double-width value back into the 8-word field element
    public static void reduce(int[] xx, int[] z)
    {
        // Treats the product as H·2^255 + L, where the shift builds H from words 8 to 15 plus the
        // top bit of word 7. Because 2^255 ≡ 19 mod P, the value folds to 19·H plus the low 255
        // bits, and the last check removes any remaining P.
        int xx07 = xx[7];
        LongArrayFactory.shiftUpBitAt(8, xx, 8, xx07, z, 0);

        int c = NatHelper.multiplyByWordAddTo(PInv, xx, z) << 1;
        int z7 = z[7];
        z[7] = (z7 & 0x7FFFFFFF) + LongArrayFactory.addWordTo(7, (c + ((z7 >>> 31) - (xx07 >>> 31))) * PInv, z);

        if (NatHelper.gte(z, P))
        {
            addPInvTo(z);
        }
    }

    public static void reduce31(int x, int[] z)
    {
        int z7 = z[7];
        // Treats x as a ninth word. x·2^256 + z equals (2x + top bit of z)·2^255 plus the low 255
        // bits, so 19 times that multiplier is added to the low words and the top bit of z[7] is
        // cleared.
        int c = LongArrayFactory.addWordTo(7, (x << 1 | (z7 >>> 31)) * PInv, z);

        z[7] = c + (z7 & 0x7FFFFFFF);

        if (NatHelper.gte(z, P))
        {
            addPInvTo(z);
        }
    }

    public static void multiplyByScalar(int[] x, int[] z)
    {
        // The one-bit left shift doubles x. Since x < P < 2^255, the result fits in eight words
        // before the single correction.
        LongArrayFactory.shiftUpBit(8, x, 0, z);
        if (NatHelper.gte(z, P))
        {
            addPInvTo(z);
        }
    }

    public static void squareOnce(int[] x, int[] z)
    {
        int[] tt = NatHelper.create();
        NatHelper.square(x, tt);
        reduce(tt, z);
    }

    /**
     * Squares x z times, leaving x^(2^z) in n; for example, z = 3 gives x^8. A z of zero or less
     * still performs one squaring.
     */
    public static void squareRepeated(int[] x, int z, int[] n)
    {
        int[] tt = NatHelper.create();
        NatHelper.square(x, tt);
        reduce(tt, n);
        while (--z > 0)
        {
            NatHelper.square(n, tt);
            reduce(tt, n);
        }
    }
}
