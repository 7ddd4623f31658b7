/*
 * Implements point arithmetic on a binary-field elliptic curve using lambda-projective
 * coordinates. The y field holds L, where affine y equals (L + X) * X, so L = X + y/X, and zs[0]
 * holds the projective denominator Z. add, twice and twicePlus take the points apart into raw X, L
 * and Z, combine them over the field, and build new points that keep the compressed flag. A point
 * whose X is zero cannot be written with L because of the division by X, so that point stores its
 * affine y, sqrt(b), directly in the y field. Every method checks for it before the general
 * formulas run.
 */
package cn.zenravio.picture.scanner.spirit;

public class BinaryCurvePoint extends EcPoint.CurvePointBase {

    public BinaryCurvePoint(Curve curve, FieldElement x, FieldElement y) {
        this(curve, x, y, false);
    }

    public BinaryCurvePoint(Curve curve, FieldElement x, FieldElement y, boolean compressed) {
        super(curve, x, y);
        // Both coordinates must be null together or non-null together; a single null is rejected.
        if ((x == null) != (y == null)) {
            throw new IllegalArgumentException("Exactly one of the field elements is null");
        }

        this.compressed = compressed;
    }

    /**
     * Carries an explicit Z array, and no null check is done, so the caller is responsible for
     * consistent coordinates.
     */
    public BinaryCurvePoint(Curve curve, FieldElement x, FieldElement y, FieldElement[] zs, boolean compressed) {
        super(curve, x, y, zs);

        this.compressed = compressed;
    }

    @Override
    public boolean getCompressionYBit() {

        // In characteristic two, addition is XOR, so comparing the low bits of L and X gives the
        // low bit of L + X, which is y/X. This holds when Z is one. The point with X zero always
        // reports false.
        FieldElement X = getRawXCoord(), L;
        if (X.isZero()) {
            return false;
        }

        L = getRawYCoord();

        return L.testBitZero() != X.testBitZero();
    }

    @Override
    public EcPoint negate() {
        if (isInfinity()) {
            return this;
        }

        // The negative of (x, y) is (x, x + y), so lambda becomes lambda + 1; projectively, L/Z +
        // 1 is (L + Z)/Z. The point with X zero is its own negative.
        FieldElement xCoord = x;
        if (xCoord.isZero()) {
            return this;
        }

        FieldElement yCoord = y;
        FieldElement Z = zs[0];
        return new BinaryCurvePoint(curve, xCoord, yCoord.add(Z), new FieldElement[] { Z }, compressed);
    }

    @Override
    public EcPoint detach() {
        // Normalises to affine x and y and drops the curve reference; the two-argument constructor
        // makes the copy uncompressed.
        return new BinaryCurvePoint(null, getAffineXCoord(), getAffineYCoord());
    }

    @Override
    public FieldElement getYCoord() {
        FieldElement X = x, L = y;

        // At infinity, or for the special X-zero point, the stored y field is already the affine
        // y, so it is returned without conversion.
        if (isInfinity() || X.isZero()) {
            return L;
        }

        // y = (L + X) * X, divided by Z when not normalized
        FieldElement T = L.add(X).multiply(X);

        FieldElement Z = zs[0];
        if (!Z.isOne()) {
            T = T.divide(Z);
        }

        return T;
    }

    @Override
    public EcPoint add(EcPoint other) {
        if (isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return this;
        }

        Curve curve = getCurve();

        FieldElement X1 = x, Y1 = y;
        FieldElement X2 = other.getRawXCoord(), Y2 = other.getRawYCoord();

        // When this point has X zero, the arguments are swapped so that the X2-zero branch below
        // handles it. Two X-zero points are the same order-two point, so their sum is infinity.
        if (X1.isZero()) {
            if (X2.isZero()) {
                return curve.getInfinity();
            }

            return other.add(this);
        }

        FieldElement Z1 = zs[0];
        FieldElement Z2 = other.getZCoord(0);

        boolean Z1IsOne = Z1.isOne();
        FieldElement U2 = X2, S2 = Y2;
        // Each side's coordinates are scaled by the other side's Z to give a common denominator;
        // the multiply is skipped when that Z is one.
        if (!Z1IsOne) {
            U2 = U2.multiply(Z1);
            S2 = S2.multiply(Z1);
        }

        boolean Z2IsOne = Z2.isOne();
        FieldElement U1 = X1, S1 = Y1;
        if (!Z2IsOne) {
            U1 = U1.multiply(Z2);
            S1 = S1.multiply(Z2);
        }

        FieldElement A = S1.add(S2);
        FieldElement B = U1.add(U2);

        // B zero means equal x coordinates. If A is also zero the points are equal and doubling is
        // used; otherwise they are negatives and the sum is infinity.
        if (B.isZero()) {
            if (A.isZero()) {
                return twice();
            }

            return curve.getInfinity();
        }

        FieldElement X3, Y3, Z3;

        // The other point is the X-zero point, so this point is normalised and an affine lambda
        // formula is applied; the result has Z equal to one.
        if (X2.isZero()) {

            EcPoint p = normalize();
            X1 = p.getXCoord();
            Y1 = p.getYCoord();

            FieldElement lambda = Y1.add(Y2).divide(X1); // Y1 + Y2 == Y1 - Y2
            X3 = lambda.square().add(lambda).add(X1).addOne();
            // A sum landing on x = 0 must be stored in the special form (0, sqrt(b)), not in
            // lambda form.
            if (X3.isZero()) {
                return new BinaryCurvePoint(curve, X3, curve.getB().sqrt(), compressed);
            }

            Y3 = lambda.multiply(X1.add(X3)).add(X3).add(Y1).divide(X3).add(X3);
            Z3 = curve.fromBigInteger(BigIntegerConstants.ONE);

        } else {
            // General lambda-projective addition, with the denominator B squared before it enters
            // X3, Y3 and Z3.
            B = B.square();

            FieldElement AU1 = A.multiply(U1);
            FieldElement AU2 = A.multiply(U2);

            X3 = AU1.multiply(AU2);
            if (X3.isZero()) {
                return new BinaryCurvePoint(curve, X3, curve.getB().sqrt(), compressed);
            }

            FieldElement ABZ2 = A.multiply(B);
            if (!Z2IsOne) {
                ABZ2 = ABZ2.multiply(Z2);
            }

            Y3 = AU2.add(B).squarePlusProduct(ABZ2, Y1.add(Z1));
            Z3 = !Z1IsOne ? ABZ2.multiply(Z1) : ABZ2;
        }

        return new BinaryCurvePoint(curve, X3, Y3, new FieldElement[] { Z3 }, compressed);
    }

    @Override
    public EcPoint twice() {
        if (isInfinity()) {
            return this;
        }

        Curve curve = getCurve();

        FieldElement X1 = x;
        // The X-zero point has order two, so doubling it gives infinity.
        if (X1.isZero()) {

            return curve.getInfinity();
        }

        FieldElement L = y, Z1 = zs[0];

        boolean Z1IsOne = Z1.isOne();

        FieldElement L1Z1 = Z1IsOne ? L : L.multiply(Z1);
        FieldElement Z1Squared = Z1IsOne ? Z1 : Z1.square();

        FieldElement T = L.square().add(L1Z1).add(Z1Squared);
        // A zero T means the doubled point has x = 0, so it is returned in the special (0,
        // sqrt(b)) form.
        if (T.isZero()) {
            return new BinaryCurvePoint(curve, T, curve.getB().sqrt(), compressed);
        }

        FieldElement V = T.square();
        FieldElement V4 = Z1IsOne ? T : T.multiply(Z1Squared);

        FieldElement W4 = !Z1IsOne ? X1.multiply(Z1) : X1;
        FieldElement t1 = W4.squarePlusProduct(T, L1Z1).add(V).add(V4);

        return new BinaryCurvePoint(curve, V, t1, new FieldElement[] { V4 }, compressed);
    }

    @Override
    public EcPoint twicePlus(EcPoint other) {
        if (isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return twice();
        }

        Curve curve = getCurve();

        FieldElement X1 = x;
        if (X1.isZero()) {

            return other;
        }

        // The combined formula only applies when the other point is normalized and has a non-zero X
        FieldElement X2 = other.getRawXCoord(), Z2 = other.getZCoord(0);
        if (X2.isZero() || !Z2.isOne()) {
            return twice().add(other);
        }

        FieldElement L1 = y, Z1 = zs[0];
        FieldElement L2 = other.getRawYCoord();

        FieldElement X1Sq = X1.square();
        FieldElement L1Sq = L1.square();
        FieldElement Z1Sq = Z1.square();
        FieldElement L1Z1 = L1.multiply(Z1);

        FieldElement T = Z1Sq.add(L1Sq).add(L1Z1);

        // Used only in the Y3 expression below.
        FieldElement L2plus1 = L2.addOne();
        FieldElement A = L2.multiply(Z1Sq).add(L1Sq).multiplyPlusProduct(T, X1Sq, Z1Sq);

        FieldElement X2Z1Sq = X2.multiply(Z1Sq);
        FieldElement B = X2Z1Sq.add(T).square();

        // B zero with A zero means 2*this equals other, so the result is other doubled; B zero
        // alone means 2*this is -other, so the result is infinity.
        if (B.isZero()) {
            if (A.isZero()) {
                return other.twice();
            }

            return curve.getInfinity();
        }

        if (A.isZero()) {
            return new BinaryCurvePoint(curve, A, curve.getB().sqrt(), compressed);
        }

        FieldElement X3 = A.square().multiply(X2Z1Sq);

        FieldElement ABZ2 = A.multiply(B).multiply(Z1Sq);
        FieldElement Y3 = A.add(B).square().multiplyPlusProduct(T, L2plus1, ABZ2);

        FieldElement Z3 = ABZ2;

        return new BinaryCurvePoint(curve, X3, Y3, new FieldElement[] { Z3 }, compressed);
    }
}
