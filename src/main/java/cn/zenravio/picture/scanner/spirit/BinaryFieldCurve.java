/*
 * Configures a curve over a binary field and builds points and field elements for it. The
 * constructor hands ORDER to the base configuration. It then sets up the point at infinity, whose
 * coordinates are null, and converts the curve coefficients through fromBigInteger, so they become
 * BinaryFieldElement values. Every point this class creates, whether affine or carrying extra Z
 * coordinates, is a BinaryPoint tied to this instance. cloneCurve returns a freshly built instance
 * rather than a copy, so each clone decodes its constants again.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigInteger;

public class BinaryFieldCurve extends Curve.Config {
    public static final int COORDINATE_DIM = 2;
    /**
     * 设置椭圆曲线的域
     */
    public static final BigInteger ORDER = new BigInteger(1, ByteUtils.decode(""));

    /**
     * Built once per instance and returned by getInfinity, so callers comparing against infinity
     * share this one object.
     */
    public BinaryPoint infinity;

    public BinaryFieldCurve() {
        super(ORDER);
        infinity = new BinaryPoint(this, null, null);

        curveA = fromBigInteger(new BigInteger(1, ByteUtils.decode("")));
        curveB = fromBigInteger(new BigInteger(1, ByteUtils.decode("")));
        cofactor = new BigInteger(1, ByteUtils.decode(""));
        one = BigInteger.valueOf(1);

        coord = COORDINATE_DIM;
    }

    @Override
    public boolean supportsCoordinate(int dim) {
        // Only two-dimensional coordinates are accepted, which matches the coord value set in the
        // constructor.
        return dim == COORDINATE_DIM;
    }

    public BigInteger getCurveOrder() {
        return ORDER;
    }

    @Override
    public FieldElement fromBigInteger(BigInteger x) {
        return new BinaryFieldElement(x);
    }

    @Override
    public int getFieldSize() {
        // Field size is the bit length of ORDER, so an ORDER of 283 bits gives 283.
        return ORDER.bitLength();
    }

    @Override
    public EcPoint getInfinity() {
        return infinity;
    }

    @Override
    public Curve cloneCurve() {
        return new BinaryFieldCurve();
    }

    @Override
    public EcPoint createPoint(FieldElement x, FieldElement y, boolean withCompression) {
        return new BinaryPoint(this, x, y, withCompression);
    }

    @Override
    public EcPoint createPointWithZs(FieldElement x, FieldElement y, FieldElement[] zs, boolean withCompression) {
        return new BinaryPoint(this, x, y, zs, withCompression);
    }
}
