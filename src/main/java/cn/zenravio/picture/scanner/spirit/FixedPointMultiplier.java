/*
 * Multiplies a curve point by a scalar with a comb. The point's lookup table is precomputed for a
 * chosen width, then each of r columns doubles the accumulator and adds the table entry picked by
 * that column's scalar bits.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigInteger;

public class FixedPointMultiplier
    extends BasePointMultiplier
{
    public int chooseWindowWidth(int numBits)
    {
        return numBits > 257 ? 6 : 5;
    }

    @Override
    public EcPoint multiply(EcPoint p, BigInteger k)
    {
        Curve c = p.getCurve();
        int minWidth = FixedPointHelper.getCombSize(c);
        int n = k.bitLength();
        if (n > minWidth)
        {
            throw new IllegalStateException("fixed-point comb doesn't support scalars larger than the curve order");
        }

        int width = chooseWindowWidth(minWidth);

        FixedPointInfo infoP = FixedPointHelper.precompute(p, width);

        EcPoint[] lookupTable = infoP.getLookupTable();
        int d = infoP.getWidth();
        // With a comb size of 256, width 5 (256 is not above 257) and d = 5 give r = 52 and top =
        // 259. Each index gathers d bits spaced r apart, and bits past k's length read as 0.
        int r = (minWidth + d - 1) / d;

        EcPoint q = c.getInfinity();

        // highest bit position covered by the full comb
        int top = d * r - 1;

        for (int i = 0; i < r; ++i)
        {
            int index = 0;
            for (int j = top - i; j >= 0; j -= r)
            {
                index <<= 1;
                if (k.testBit(j))
                {
                    ++index;
                }
            }
            q = q.add(q).add(lookupTable[index]);
        }

        return q;
    }
}
