package cn.zenravio.picture.scanner.spirit;

import java.math.BigInteger;

/**
 * Multiplies a curve point by a scalar.
 */
public interface PointMultiplier
{
    /**
     * Multiplies the point <code>p</code> by <code>k</code>.
     *
     * @param p The point to be multiplied.
     * @param k The factor by which <code>p</code> is multiplied.
     * @return <code>p</code> multiplied by <code>k</code>.
     */
    EcPoint multiply(EcPoint p, BigInteger k);
}
