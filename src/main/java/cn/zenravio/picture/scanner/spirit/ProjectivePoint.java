/*
 * Carries out negation, doubling, combined doubling-and-add, and addition for a point stored as
 * (X, L, Z), with formulas that match lambda coordinates on a binary curve y^2 + xy = x^3 + ax^2 +
 * b. Each operation first settles the point at infinity and the point with X = 0, whose y is
 * sqrt(b). It then applies the general formula and builds new points that carry the same
 * withCompression flag. getYCoord turns the stored L back into y as (L + X)·X, divided by Z unless
 * Z is one.
 */
package cn.zenravio.picture.scanner.spirit;

/**
 * Curve point stored as (X, L, Z); the affine y is recovered as (L + X) * X / Z.
 */
public class ProjectivePoint extends EcPoint.CurvePointBase {
    public ProjectivePoint(Curve curve, FieldElement x, FieldElement y) {
        this(curve, x, y, false);
    }

    /**
     * x and y must be both null or both non-null; a mix is rejected before the flag is stored.
     */
    public ProjectivePoint(Curve curve, FieldElement x, FieldElement y, boolean withCompression) {
        super(curve, x, y);
        if ((x == null) != (y == null)) {
            throw new IllegalArgumentException("Exactly one of the field elements is null");
        }
        this.withCompression = withCompression;
    }

    public ProjectivePoint(Curve curve, FieldElement x, FieldElement y, FieldElement[] zs, boolean withCompression) {
        super(curve, x, y, zs);
        this.withCompression = withCompression;
    }

    @Override
    public EcPoint negate() {
        if (isInfinity()) {
            return this;
        }
        FieldElement X1 = this.x;
        if (X1.isZero()) {
            return this;
        }

        // Negation keeps X and Z and replaces L with L + Z. The point with X = 0 was returned
        // unchanged above because it is its own negative.
        FieldElement L1 = this.y;
        FieldElement Z1 = zs[0];
        return new ProjectivePoint(curve, X1, L1.add(Z1), new FieldElement[]{Z1}, withCompression);
    }

    @Override
    public EcPoint twice() {
        if (isInfinity()) {
            return this;
        }

        Curve curve1 = getCurve();

        FieldElement X1 = this.x;
        if (X1.isZero()) {
            return curve1.getInfinity();
        }

        FieldElement L1 = this.y;
        FieldElement Z1 = zs[0];

        // When Z is one, L·Z, Z^2 and a·Z^2 reduce to L, 1 and a, which skips the multiplications.
        boolean dIsOne = Z1.isOne();

        FieldElement L1Z1 = dIsOne ? L1 : L1.multiply(Z1);
        FieldElement Z1Sq = dIsOne ? Z1 : Z1.square();

        FieldElement a = curve1.getA();
        FieldElement aZ1Sq = !dIsOne ? a.multiply(Z1Sq) : a;
        // T = L^2 + L·Z + a·Z^2. A zero T means the doubled point has X = 0, so the result is (0,
        // sqrt(b)) built by the constructor without a Z array.
        FieldElement T = L1.square().add(L1Z1).add(aZ1Sq);
        if (T.isZero()) {
            return new ProjectivePoint(curve1, T, curve1.getB().sqrt(), withCompression);
        }

        FieldElement X3 = T.square();
        FieldElement Z3 = dIsOne ? T : T.multiply(Z1Sq);
        // X3 = T^2, Z3 = T·Z^2, and L3 = (X·Z)^2 + T·(L·Z) + X3 + Z3, with squarePlusProduct
        // supplying the first two terms.
        FieldElement L3 = (!dIsOne ? X1.multiply(Z1) : X1).squarePlusProduct(T, L1Z1).add(X3).add(Z3);

        return new ProjectivePoint(curve1, X3, L3, new FieldElement[]{ Z3 }, withCompression);
    }

    @Override
    public EcPoint twicePlus(EcPoint b)
    {
        if (isInfinity()) {
            return b;
        }

        if (b.isInfinity()) {
            return twice();
        }

        Curve curve = getCurve();

        FieldElement X1 = this.x;
        if (X1.isZero()) {
            return b;
        }

        FieldElement X2 = b.getRawXCoord();
        FieldElement Z2 = b.getZCoord(0);

        // Combined formula only for a second point with Z == 1 and X != 0
        if (!X2.isZero() && Z2.isOne()) {
            FieldElement L1 = this.y;
            FieldElement Z1 = zs[0];
            FieldElement L2 = b.getRawYCoord();

            FieldElement X1Sq = X1.square();
            FieldElement L1Sq = L1.square();
            FieldElement Z1Sq = Z1.square();
            FieldElement L1Z1 = L1.multiply(Z1);

            FieldElement T = curve.getA().multiply(Z1Sq).add(L1Sq).add(L1Z1);
            FieldElement L2plus1 = L2.addOne();
            FieldElement A = curve.getA().add(L2plus1).multiply(Z1Sq).add(L1Sq).multiplyPlusProduct(T, X1Sq, Z1Sq);
            FieldElement X2Z1Sq = X2.multiply(Z1Sq);
            FieldElement B = X2Z1Sq.add(T).square();

            // The returns show the cases: a zero B with a zero A means 2P equals b, so the result
            // is b doubled, while a zero B alone means 2P equals -b, so the sum is infinity.
            if (B.isZero()) {
                if (A.isZero()) {
                    return b.twice();
                }
                return curve.getInfinity();
            }

            // A zero A makes X3 = A^2·X2·Z^2 zero, so the sum is the X = 0 point, returned as (0,
            // sqrt(b)).
            if (A.isZero()) {
                return new ProjectivePoint(curve, A, curve.getB().sqrt(), withCompression);
            }

            FieldElement X3 = A.square().multiply(X2Z1Sq);
            FieldElement Z3 = A.multiply(B).multiply(Z1Sq);
            FieldElement L3 = A.add(B).square().multiplyPlusProduct(T, L2plus1, Z3);

            return new ProjectivePoint(curve, X3, L3, new FieldElement[]{Z3}, withCompression);
        }

        // Any other second point goes through a separate doubling followed by a general addition.
        return twice().add(b);
    }

    @Override
    public EcPoint add(EcPoint b) {
        if (isInfinity()) {
            return b;
        }
        if (b.isInfinity()) {
            return this;
        }

        Curve curve = getCurve();

        FieldElement X1 = this.x;
        FieldElement X2 = b.getRawXCoord();

        // If both points have X = 0 they are the same self-negative point, so the sum is infinity.
        // Otherwise the operands are swapped so that the code below has a nonzero X1.
        if (X1.isZero())
        {
            if (X2.isZero())
            {
                return curve.getInfinity();
            }
            return b.add(this);
        }

        FieldElement L1 = this.y;
        FieldElement Z1 = zs[0];
        FieldElement L2 = b.getRawYCoord();
        FieldElement Z2 = b.getZCoord(0);

        // U and S put both points over a common denominator by multiplying each X and L by the
        // other point's Z. The multiplication is skipped when that Z is one.
        boolean Z1IsOne = Z1.isOne();
        FieldElement U2 = X2, S2 = L2;
        if (!Z1IsOne)
        {
            U2 = U2.multiply(Z1);
            S2 = S2.multiply(Z1);
        }

        boolean Z2IsOne = Z2.isOne();
        FieldElement U1 = X1, S1 = L1;
        if (!Z2IsOne)
        {
            U1 = U1.multiply(Z2);
            S1 = S1.multiply(Z2);
        }

        FieldElement A = S1.add(S2);
        FieldElement B = U1.add(U2);
        // Equal scaled X values mean the points share x. Equal L values then mean the same point,
        // which is doubled, and different L values mean negatives, whose sum is infinity.
        if (B.isZero())
        {
            if (A.isZero())
            {
                return twice();
            }
            return curve.getInfinity();
        }

        FieldElement X3, L3, Z3;
        if (X2.isZero())
        {
            // Second point has X == 0: continue from the affine form of this point
            EcPoint p = normalize();
            FieldElement X = p.getXCoord();
            FieldElement Y = p.getYCoord();

            // For the X = 0 point, getYCoord returns L unchanged, so L2 is its y and the slope is
            // (y1 + y2) / x1 on the affine form of this point.
            FieldElement L = Y.add(L2).divide(X);

            X3 = L.square().add(L).add(X).add(curve.getA());
            if (X3.isZero())
            {
                return new ProjectivePoint(curve, X3, curve.getB().sqrt(), withCompression);
            }

            FieldElement Y3 = L.multiply(X.add(X3)).add(X3).add(Y);
            // Affine y is turned back into lambda form as y/x + x, and Z3 is set to one because
            // the result is affine.
            L3 = Y3.divide(X3).add(X3);
            Z3 = curve.fromBigInteger(BigIntegerConstants.ONE);
        }
        else
        {
            FieldElement BSq = B.square();

            FieldElement AU1 = A.multiply(U1);
            FieldElement AU2 = A.multiply(U2);

            X3 = AU1.multiply(AU2);
            if (X3.isZero())
            {
                return new ProjectivePoint(curve, X3, curve.getB().sqrt(), withCompression);
            }

            FieldElement ABZ2 = A.multiply(BSq);
            if (!Z2IsOne)
            {
                ABZ2 = ABZ2.multiply(Z2);
            }

            // L3 = (A·U2 + B^2)^2 + A·B^2·Z2·(L1 + Z1), and Z3 multiplies A·B^2·Z2 by Z1 only when
            // Z1 is not one.
            L3 = AU2.add(BSq).squarePlusProduct(ABZ2, L1.add(Z1));

            Z3 = !Z1IsOne ? ABZ2.multiply(Z1) : ABZ2;
        }

        return new ProjectivePoint(curve, X3, L3, new FieldElement[]{Z3}, withCompression);
    }

    @Override
    public EcPoint detach() {
        // Passes a null curve, so the copy holds only the affine coordinates and is built without
        // compression.
        return new ProjectivePoint(null, getAffineXCoord(), getAffineYCoord());
    }

    @Override
    public boolean getCompressionYTilde() {
        FieldElement X = getRawXCoord();
        if (X.isZero()) {
            return false;
        }

        // The tilde bit is bit zero of L XOR bit zero of X, taken from the raw stored coordinates.
        // X = 0 yields false.
        return getRawYCoord().testBitZero() != X.testBitZero();
    }

    @Override
    public FieldElement getYCoord() {
        FieldElement X = x, L = y;
        // At infinity or X = 0, L is returned as stored, with no conversion.
        if (isInfinity() || X.isZero()) {
            return L;
        }
        FieldElement Y = L.add(X).multiply(X);
        FieldElement Z = zs[0];
        if (!Z.isOne()) {
            Y = Y.divide(Z);
        }
        return Y;
    }
}
