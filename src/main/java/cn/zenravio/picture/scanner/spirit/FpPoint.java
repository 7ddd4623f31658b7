/*
 * Represents a point of a prime-field elliptic curve in Jacobian coordinates, where affine x =
 * X/Z² and y = Y/Z³. Doubling and addition use the 192-bit routines of P192Field on int arrays
 * from Nat192Ops. Each operation returns a new FpPoint and leaves this one unchanged. threeTimes
 * and twicePlus are built from twice and add, and add falls back to twice when both inputs are the
 * same object. The withCompression flag is copied into every derived point.
 */
package cn.zenravio.picture.scanner.spirit;

public class FpPoint
    extends CurvePoint.PrimeFieldBase
{
    public FpPoint(CurveDefinition curve, FieldElementBase x, FieldElementBase y)
    {
        this(curve, x, y, false);
    }

    public FpPoint(CurveDefinition curve, FieldElementBase x, FieldElementBase y, boolean withCompression)
    {
        super(curve, x, y);

        // Both coordinates may be null together, but a null paired with a non-null coordinate is
        // rejected.
        if ((x == null) != (y == null))
        {
            throw new IllegalArgumentException("Exactly one of the field elements is null");
        }

        this.withCompression = withCompression;
    }

    /**
     * Takes the Z coordinates as given and does no null check; the arithmetic below uses this
     * constructor to build its results.
     */
    public FpPoint(CurveDefinition curve, FieldElementBase x, FieldElementBase y, FieldElementBase[] zs, boolean withCompression)
    {
        super(curve, x, y, zs);

        this.withCompression = withCompression;
    }

    @Override
    public CurvePoint negate()
    {
        if (isInfinity())
        {
            return this;
        }

        // In Jacobian form -(X, Y, Z) is (X, -Y, Z), so X and the zs array stay shared with this
        // point.
        return new FpPoint(curve, x, y.negate(), zs, withCompression);
    }

    @Override
    public CurvePoint threeTimes()
    {
        // A point with y = 0 has order 2, so 3P = P and the point is returned as is.
        if (isInfinity() || y.isZero())
        {
            return this;
        }

        // NOTE: Be careful about recursions between twicePlus and threeTimes
        return twice().add(this);
    }

    @Override
    public CurvePoint twice()
    {
        if (isInfinity())
        {
            return this;
        }

        CurveDefinition curve = getCurve();

        P192FieldElement Y1 = (P192FieldElement)this.y;
        // y = 0 means the tangent is vertical, so doubling gives the point at infinity.
        if (Y1.isZero())
        {
            return curve.getInfinity();
        }

        P192FieldElement X1 = (P192FieldElement)x;
        P192FieldElement Z1 = (P192FieldElement)zs[0];

        int[] t1 = Nat192Ops.create();
        int[] t2 = Nat192Ops.create();
        int[] t3 = Nat192Ops.create();
        int[] t4 = Nat192Ops.create();

        P192Field.square(Y1.value, t3);                // 1. T3 = Y1^2
        P192Field.square(t3, t4);                      // 2. T4 = T3^2 = Y1^4

        // When Z1 is one, Z1's own array stands in for Z1² (since 1² = 1) and is only read, which
        // saves a squaring.
        boolean Z1IsOne = Z1.isOne();
        int[] Z1Squared = Z1.value;
        if (!Z1IsOne)
        {
            Z1Squared = t2;
            P192Field.square(Z1.value, Z1Squared);     // Z1Squared = Z1^2
        }

        P192Field.subtract(X1.value, Z1Squared, t1);   // 3. T1 = X1 - Z1Squared
        P192Field.add(X1.value, Z1Squared, t2);        // 4. T2 = X1 + Z1Squared

        // Steps 3 to 6 give 3(X1 - Z1²)(X1 + Z1²) = 3X1² - 3Z1⁴, which is the tangent slope
        // numerator for a curve whose coefficient a is -3.
        P192Field.multiply(t2, t1, t2);                // 5. T2 = T2 * T1
        P192Field.reduce32(Nat192Ops.addBothTo(t2, t2, t2), t2);       // 6. T2 = 3 * T2

        P192Field.multiply(t3, X1.value, t3);          // 7. T3 = X1 * T3
        P192Field.reduce32(NatOps.shiftUpBits(6, t3, 2, 0), t3);// 8. T3 = 4 * T3

        P192Field.reduce32(NatOps.shiftUpBitsTo(6, t4, 3, 0, t1), t1);// 9. T1 = 8 * T4

        // The scratch arrays become the result: t4 (free once step 9 has read it) holds X3, t3
        // holds Y3 and t2 holds Z3. This is why T2 must be read in step 14 before step 16
        // overwrites it.
        P192FieldElement X3 = new P192FieldElement(t4);
        P192Field.square(t2, X3.value);                // 10. X3 = T2^2

        int[] T5 = X3.value;
        P192Field.subtract(T5, t3, T5);                // 11. X3 = X3 - T3
        P192Field.subtract(T5, t3, T5);                // 12. X3 = X3 - T3

        P192FieldElement Y3 = new P192FieldElement(t3);
        P192Field.subtract(t3, X3.value, Y3.value);    // 13. Y3 = T3 - X3
        P192Field.multiply(Y3.value, t2, Y3.value);    // 14. Y3 = Y3 * T2
        P192Field.subtract(Y3.value, t1, Y3.value);    // 15. Y3 = Y3 - T1

        P192FieldElement Z3 = new P192FieldElement(t2);
        P192Field.twice(Y1.value, Z3.value);           // 16. Z3 = 2 * Y1
        if (!Z1IsOne)
        {
            P192Field.multiply(Z3.value, Z1.value, Z3.value);  // 17. Z3 = Z3 * Z1
        }

        return new FpPoint(curve, X3, Y3, new FieldElementBase[]{ Z3 }, this.withCompression);
    }

    @Override
    public CurvePoint twicePlus(CurvePoint other)
    {
        // This is an identity check only; an equal but distinct point goes through
        // twice().add(other).
        if (this == other)
        {
            return threeTimes();
        }
        if (isInfinity())
        {
            return other;
        }
        if (other.isInfinity())
        {
            return twice();
        }

        FieldElementBase ySign1 = this.y;
        // With y = 0 this point doubles to infinity, so 2P + Q is just Q.
        if (ySign1.isZero())
        {
            return other;
        }

        return twice().add(other);
    }

    @Override
    public CurvePoint add(CurvePoint other)
    {
        if (isInfinity())
        {
            return other;
        }
        if (other.isInfinity())
        {
            return this;
        }
        // This checks reference identity only. Equal points held in separate objects are caught
        // later, when both coordinate differences are zero.
        if (this == other)
        {
            return twice();
        }

        CurveDefinition curve = getCurve();

        P192FieldElement X1 = (P192FieldElement)x;
        P192FieldElement Y1 = (P192FieldElement)this.y;

        P192FieldElement X2 = (P192FieldElement)other.getRawXCoord();
        P192FieldElement Y2 = (P192FieldElement)other.getRawYCoord();

        P192FieldElement Z1 = (P192FieldElement)zs[0];
        P192FieldElement Z2 = (P192FieldElement)other.getZCoord(0);

        // t1 is double-length because it later holds the unreduced products from Nat192Ops.mul and
        // multiplyAddToExt. Before that it briefly holds X1·Z2², which is read into t3 before mul
        // overwrites t1.
        int[] t1 = Nat192Ops.createExt();
        int[] t2 = Nat192Ops.create();
        int[] t3 = Nat192Ops.create();
        int[] t4 = Nat192Ops.create();

        // Each side is brought to the other's denominator: X2·Z1² and Y2·Z1³, then X1·Z2² and
        // Y1·Z2³. A Z of one keeps the raw value and skips those multiplications.
        boolean Z1IsOne = Z1.isOne();
        int[] X2A, Y2A;
        if (Z1IsOne)
        {
            X2A = X2.value;
            Y2A = Y2.value;
        }
        else
        {
            Y2A = t3;
            P192Field.square(Z1.value, t3);

            X2A = t2;
            P192Field.multiply(t3, X2.value, X2A);

            P192Field.multiply(t3, Z1.value, t3);
            P192Field.multiply(t3, Y2.value, Y2A);
        }

        boolean Z2IsOne = Z2.isOne();
        int[] X1A, Y1A;
        if (Z2IsOne)
        {
            X1A = X1.value;
            Y1A = Y1.value;
        }
        else
        {
            Y1A = t4;
            P192Field.square(Z2.value, t4);

            X1A = t1;
            P192Field.multiply(t4, X1.value, X1A);

            P192Field.multiply(t4, Z2.value, t4);
            P192Field.multiply(t4, Y1.value, Y1A);
        }

        int[] B = Nat192Ops.create();
        P192Field.subtract(X1A, X2A, B);
        P192Field.subtract(Y1A, Y2A, t2);

        // B is the x difference H and t2 is the y difference R. Equal x with equal y is the same
        // point, so it is doubled. Equal x with different y is P + (-P), which gives infinity.
        if (Nat192Ops.isZero(B))
        {
            if (Nat192Ops.isZero(t2))
            {
                return twice();
            }

            return curve.getInfinity();
        }

        // First t3 = H² and G = -H³, then t3 = V = X1·Z2²·H². The add-both call then makes G = 2V
        // - H³, the same pattern as step 6 of twice.
        P192Field.square(B, t3);
        int[] G = Nat192Ops.create();
        P192Field.multiply(t3, B, G);
        P192Field.multiply(t3, X1A, t3);
        P192Field.negate(G, G);

        Nat192Ops.mul(Y1A, G, t1);

        P192Field.reduce32(Nat192Ops.addBothTo(t3, t3, G), G);

        // X3 = R² - (2V - H³).
        P192FieldElement X3 = new P192FieldElement(t4);
        P192Field.square(t2, X3.value);
        int[] X3g = X3.value;
        P192Field.subtract(X3g, G, X3g);

        // Y3 = R(V - X3) - Y1·Z2³·H³. The sum is accumulated unreduced in t1 and reduced only
        // once.
        P192FieldElement Y3 = new P192FieldElement(G);
        P192Field.subtract(t3, X3.value, Y3.value);
        P192Field.multiplyAddToExt(Y3.value, t2, t1);
        P192Field.reduce(t1, Y3.value);

        // Z3 = H·Z1·Z2, and each factor whose Z is one is skipped.
        P192FieldElement Z3 = new P192FieldElement(B);
        if (!Z1IsOne)
        {
            P192Field.multiply(Z3.value, Z1.value, Z3.value);
        }
        if (!Z2IsOne)
        {
            P192Field.multiply(Z3.value, Z2.value, Z3.value);
        }

        FieldElementBase[] newZs = new FieldElementBase[]{ Z3 };
        return new FpPoint(curve, X3, Y3, newZs, withCompression);
    }

    @Override
    public CurvePoint detach()
    {
        // Built from the affine coordinates with a null curve through the three-argument
        // constructor, so withCompression resets to false.
        return new FpPoint(null, getAffineXCoord(), getAffineYCoord());
    }
}
