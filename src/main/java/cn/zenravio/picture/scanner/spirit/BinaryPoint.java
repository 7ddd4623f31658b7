/*
 * Elliptic-curve point whose coordinates are BinaryFieldElement int arrays. Negation, doubling,
 * addition and tripling work directly on GF2FieldOps buffers. Each point keeps x, y and one z in
 * zs; when a z equals one, add and twice skip its scaling products. twice and add use scratch
 * arrays of 12 ints for field values and 24 ints for unreduced products. Some of those buffers
 * become the result's coordinates, so each step must read a buffer before it is reused. twicePlus
 * and threeTimes are built from twice and add.
 */
package cn.zenravio.picture.scanner.spirit;

public class BinaryPoint extends ECPoint.AbstractFp {

    public BinaryPoint(ECCurve curve, ECFieldElement x, ECFieldElement y) {
        this(curve, x, y, false);
    }

    /**
     * Both coordinates may be null together, but one null alone is rejected. withCompression is
     * passed on to the points that negate, twice and add build from this one.
     */
    public BinaryPoint(ECCurve curve, ECFieldElement x, ECFieldElement y, boolean withCompression) {
        super(curve, x, y);
        if ((x == null) != (y == null)) {
            throw new IllegalArgumentException("Exactly one of the field elements is null");
        }
        this.withCompression = withCompression;
    }

    /**
     * Takes the z coordinates as given and skips the null check of the four-argument constructor.
     */
    public BinaryPoint(ECCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs, boolean withCompression) {
        super(curve, x, y, zs);
        this.withCompression = withCompression;
    }

    @Override
    public ECPoint negate() {
        // Only y changes: x and the same zs array go to the new point, and infinity is its own
        // negation.
        return isInfinity() ? this : new BinaryPoint(curve, x, y.negate(), zs, withCompression);
    }

    @Override
    public ECPoint threeTimes() {
        // A zero y would double to infinity in twice, and infinity plus this is this, so this is
        // returned directly.
        return (isInfinity() || y.isZero()) ? this : twice().add(this);
    }

    // Point doubling in Jacobian coordinates
    @Override
    public ECPoint twice() {
        if (isInfinity()) {
            return this;
        }
        ECCurve ecCurve = getCurve();
        BinaryFieldElement y1 = (BinaryFieldElement) y;
        // This is the zero-y exit that twicePlus and threeTimes mirror with their own early
        // returns.
        if (y1.isZero()) {
            return ecCurve.getInfinity();
        }
        BinaryFieldElement x1 = (BinaryFieldElement) x;
        BinaryFieldElement z1 = (BinaryFieldElement) zs[0];
        int[] t1 = LongArrayFactory.create(12);
        int[] t2 = LongArrayFactory.create(12);
        int[] y1Squared = LongArrayFactory.create(12);
        GF2FieldOps.square(y1.value, y1Squared);
        int[] t = LongArrayFactory.create(12);
        GF2FieldOps.square(y1Squared, t);
        // When z1 is one, z1 stands in for its own square, and the final multiply of z3 by z1 is
        // skipped.
        boolean z1IsOne = z1.isOne();
        int[] z1Squared = z1.value;
        if (!z1IsOne) {
            GF2FieldOps.square(z1Squared, t2);
            z1Squared = t2;
        }
        GF2FieldOps.add(x1.value, z1Squared, t1);
        GF2FieldOps.xor(x1.value, z1Squared, t2);
        GF2FieldOps.multiply(t2, t1, t2);
        GF2FieldOps.reduce(LongArrayFactory.multiply(12, t2, t2, t2), t2);
        GF2FieldOps.multiply(y1Squared, x1.value, y1Squared);
        int[] s = y1Squared;
        GF2FieldOps.reduce(LongArrayFactory.squareN(12, s, 2, 0), s);
        // This is the last read of t before t becomes x3's storage, and the last write of t1
        // before it is added into y3.
        GF2FieldOps.reduce(LongArrayFactory.squareMultiply(12, t, 3, 0, t1), t1);
        BinaryFieldElement x3 = new BinaryFieldElement(t);
        GF2FieldOps.square(t2, x3.value);
        GF2FieldOps.add(x3.value, s, x3.value);
        GF2FieldOps.add(x3.value, s, x3.value);
        BinaryFieldElement y3 = new BinaryFieldElement(s);
        GF2FieldOps.add(s, x3.value, y3.value);
        GF2FieldOps.multiply(y3.value, t2, y3.value);
        GF2FieldOps.add(y3.value, t1, y3.value);
        // t2 becomes z3 only after its last read in y3's multiply, and z3 starts as a copy of y1.
        BinaryFieldElement z3 = new BinaryFieldElement(t2);
        GF2FieldOps.copy(y1.value, z3.value);
        if (!z1IsOne) {
            GF2FieldOps.multiply(z3.value, z1.value, z3.value);
        }
        return new BinaryPoint(ecCurve, x3, y3, new ECFieldElement[]{z3}, withCompression);
    }

    @Override
    public ECPoint twicePlus(ECPoint other) {
        if (this == other) {
            // Doubling a point and adding the same point is the tripling case.
            return threeTimes();
        }
        if (isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return twice();
        }
        ECFieldElement y1 = y;
        // A zero y makes the doubled point infinity, so the sum is just other.
        if (y1.isZero()) {
            return other;
        }
        return twice().add(other);
    }

    // Point addition in Jacobian coordinates
    @Override
    public ECPoint add(ECPoint other) {
        if (isInfinity()) {
            return other;
        }
        if (other.isInfinity()) {
            return this;
        }
        // This checks object identity, not equal coordinates. Equal points held in different
        // objects are caught later, when h and r are both zero.
        if (this == other) {
            return twice();
        }
        ECCurve ecCurve = getCurve();
        BinaryFieldElement x1 = (BinaryFieldElement) x;
        BinaryFieldElement y1 = (BinaryFieldElement) y;
        BinaryFieldElement x2 = (BinaryFieldElement) other.getRawXCoord();
        BinaryFieldElement y2 = (BinaryFieldElement) other.getRawYCoord();
        BinaryFieldElement z1 = (BinaryFieldElement) zs[0];
        BinaryFieldElement z2 = (BinaryFieldElement) other.getZCoord(0);
        int[] tt1 = LongArrayFactory.create(24);
        int[] tt2 = LongArrayFactory.create(24);
        int[] t3 = LongArrayFactory.create(12);
        int[] t4 = LongArrayFactory.create(12);
        boolean z1IsOne = z1.isOne();
        int[] u2;
        int[] s2;
        // With z1 equal to one, other's raw coordinates are used as they are. Otherwise they are
        // scaled in t3 and tt2: first z1 squared, then z1 squared times x2, then z1 cubed, then z1
        // cubed times y2.
        if (z1IsOne) {
            u2 = x2.value;
            s2 = y2.value;
        } else {
            GF2FieldOps.square(z1.value, t3);
            GF2FieldOps.multiply(t3, x2.value, tt2);
            GF2FieldOps.multiply(t3, z1.value, t3);
            GF2FieldOps.multiply(t3, y2.value, t3);
            u2 = tt2;
            s2 = t3;
        }
        boolean z2IsOne = z2.isOne();
        int[] u1;
        int[] s1;
        // This point's coordinates get the same scaling by other's z, using t4 and tt1.
        if (z2IsOne) {
            u1 = x1.value;
            s1 = y1.value;
        } else {
            GF2FieldOps.square(z2.value, t4);
            GF2FieldOps.multiply(t4, x1.value, tt1);
            GF2FieldOps.multiply(t4, z2.value, t4);
            GF2FieldOps.multiply(t4, y1.value, t4);
            u1 = tt1;
            s1 = t4;
        }
        int[] h = LongArrayFactory.create(12);
        GF2FieldOps.add(u1, u2, h);
        int[] r = LongArrayFactory.create(12);
        GF2FieldOps.add(s1, s2, r);
        // A zero h means the scaled x values agree. If r is zero too, the points are the same and
        // are doubled; otherwise the result is infinity.
        if (LongArrayFactory.isZero(12, h)) {
            return LongArrayFactory.isZero(12, r) ? twice() : ecCurve.getInfinity();
        }
        GF2FieldOps.square(h, t3);
        int[] g = LongArrayFactory.create(12);
        GF2FieldOps.multiply(t3, h, g);
        // u1 may live in tt1, so it is read here before tt1 receives a wide product. Likewise s1
        // may be t4, which is read before t4 becomes x3.
        GF2FieldOps.multiply(t3, u1, t3);
        GF2FieldOps.squareRoot(g, g);
        GF2Reduction.multiplyWide(s1, g, tt1);
        GF2FieldOps.reduce(LongArrayFactory.multiply(12, t3, t3, g), g);
        BinaryFieldElement x3 = new BinaryFieldElement(t4);
        GF2FieldOps.square(r, x3.value);
        GF2FieldOps.add(x3.value, g, x3.value);
        BinaryFieldElement y3 = new BinaryFieldElement(g);
        GF2FieldOps.add(t3, x3.value, y3.value);
        // The two wide products are XORed and reduced once into y3, which is why tt1 and tt2 are
        // twice the 12-int field width.
        GF2Reduction.multiplyWide(y3.value, r, tt2);
        GF2FieldOps.xorWide(tt1, tt2, tt1);
        GF2FieldOps.reduceWide(tt1, y3.value);
        // z3 reuses h's buffer and is multiplied by each z that is not one.
        BinaryFieldElement z3 = new BinaryFieldElement(h);
        if (!z1IsOne) {
            GF2FieldOps.multiply(z3.value, z1.value, z3.value);
        }
        if (!z2IsOne) {
            GF2FieldOps.multiply(z3.value, z2.value, z3.value);
        }
        return new BinaryPoint(ecCurve, x3, y3, new ECFieldElement[]{z3}, withCompression);
    }

    @Override
    public ECPoint detach() {
        // The copy has no curve and holds the affine coordinates. The three-argument constructor
        // leaves compression off.
        return new BinaryPoint(null, getAffineXCoord(), getAffineYCoord());
    }
}
