/*
 * Multiplies an elliptic-curve point by a scalar, using a signed-digit form of k. R1 is doubled
 * repeatedly in coordinate system coefficientB. Each digit adds the current R1 to R0, or subtracts
 * it, with R0 kept in system coefficientA, and the sum is imported back into the point's own
 * curve. An empty digit array leaves the point at infinity.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigInteger;

public class PointMultiplier2
        extends AbstractPointMultiplier {

    public int coefficientA;
    public int coefficientB;

    public PointMultiplier2() {
        this(2, 4);
    }

    public PointMultiplier2(int coefficientA, int coefficientB) {
        this.coefficientA = coefficientA;
        this.coefficientB = coefficientB;
    }

    @Override
    public ECPoint multiplyPoint(ECPoint p, BigInteger k) {
        ECCurve c = p.getCurve();
        ECCurve a = toCoordinateSystem(c, coefficientA);
        ECCurve b = toCoordinateSystem(c, coefficientB);

        ECPoint r0 = a.getInfinity();  // R_0
        ECPoint r1 = b.importPoint(p); // R_1

        int[] kr = BigIntegerUtils.toSignedDigits(k);

        // each entry holds the digit's sign in the high 16 bits and the doubling count in the low 16 bits
        for (int i = 0, shift = 0; i < kr.length; ++i) {
            int split = kr[i];
            // After the first entry, shift is 1 and adds one doubling per digit. For example, low
            // bits 3 with shift 1 double R1 four times, which multiplies it by 16.
            int n = (split & 0xFFFF) + shift;
            r1 = r1.timesPow2(n);
            // The arithmetic shift keeps the sign, so a negative high half subtracts R1 instead of
            // adding it.
            int m = split >> 16;
            ECPoint coefficient = a.importPoint(r1);
            if (m < 0) {
                coefficient = coefficient.negate();
            }
            r0 = r0.add(coefficient);
            shift = 1;
        }

        return c.importPoint(r0);
    }

    public ECCurve toCoordinateSystem(ECCurve curve, int coordinateSystem) {
        // Reuses the curve when it already uses the requested system. Otherwise it builds a
        // reconfigured copy, or throws if the curve does not support that system.
        if (curve.getCoordinateSystem() == coordinateSystem) {
            return curve;
        }
        if (curve.supportsCoordinateSystem(coordinateSystem)) {
            return curve.configure().setCoordinateSystem(coordinateSystem).create();
        } else {
            throw new IllegalArgumentException("Coordinate system " + coordinateSystem + " not supported by this curve");
        }
    }

}
