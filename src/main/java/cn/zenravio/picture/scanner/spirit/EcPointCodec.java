package cn.zenravio.picture.scanner.spirit;

import java.math.BigInteger;
import java.util.Random;

/**
 * Compressed encoding and decoding of elliptic curve points.
 */
public abstract class EcPointCodec {
    
    /**
     * Decode an elliptic curve point.
     * @param field elliptic curve the point belongs to
     * @param data encoded point data
     * @return decoded point
     */
    public static EcPoint decodePoint(final Curve field, final byte[] data) {

        // The lowest bit of the last encoded byte carries the trace bit that encodePoint stored.
        // It picks which of the two candidate roots becomes y.
        final FieldElement b = field.fromBigInteger(BigInteger.valueOf(data[data.length - 1] & 0x01));

        // The whole array, including the trace bit, is read as an unsigned big-endian x.
        FieldElement x = field.fromBigInteger(new BigInteger(1, data));
        if (!computeTrace(x).equals(field.getA())) {
            x = x.addOne();
        }

        FieldElement y = null;
        // When x is zero the curve equation reduces to y^2 = b, so y is the square root of b.
        if (x.isZero()) {
            y = field.getB().sqrt();
        } else {
            // This solves z^2 + z = x + a + b / x^2 and scales the root by x to recover y. A null
            // return means no root exists and the data is not a valid point.
            final FieldElement z = computeSqrt(field, x.square().invert().multiply(field.getB()).add(field.getA()).add(x));
            if (z != null) {
                // pick the root whose trace matches the encoded bit
                y = x.multiply(!computeTrace(z).equals(b) ? z.addOne() : z);
            }
        }

        // Reached only when no root was found, meaning the bytes do not encode a point on this
        // curve.
        if (y == null) {
            throw new IllegalArgumentException("Invalid point compression");
        }

        return field.createPoint(x.toBigInteger(), y.toBigInteger());

    }
    
    /**
     * Encode an elliptic curve point.
     * @param point elliptic curve point to encode
     * @return encoded point data
     */
    public static byte[] encodePoint(EcPoint point) {
        
        // The point is normalized first so the x and y read next are affine coordinates.
        point = point.normalize();

        final FieldElement x      = point.getXCoord();
        final byte[]    data   = x.getEncoded();
        // For x equal to zero no bit is written, because y / x is undefined. decodePoint handles
        // that case through sqrt(b).
        if (!x.isZero()) {
            // store the trace of y / x in the lowest bit
            final FieldElement bFromCurve = point.getYCoord().divide(x);
            final FieldElement b          = computeTrace(bFromCurve);
            if (b.testBitZero()) {
                data[data.length - 1] |= 0x01;
            } else {
                data[data.length - 1] &= 0xfe;
            }
        }
        return data;

    }

    /**
     * Find a root used to recover the second coordinate during decompression.
     * @param field curve whose field the element belongs to
     * @param x element to solve for
     * @return the root, or null if there is none
     */
    public static FieldElement computeSqrt(final Curve field, final FieldElement x) {

        // Zero is its own root, since 0^2 + 0 = 0.
        if (x.isZero()) {
            return x;
        }

        final FieldElement y = field.fromBigInteger(BigIntegerConstants.ONE);

        final Random         r  = new Random();
        final int            p  = x.getFieldSize();
        FieldElement v;
        do {

            // draw a random element of the field
            final FieldElement z = field.fromBigInteger(new BigInteger(p, r));

            FieldElement u = x;
            v = y;
            // After p - 1 rounds, u equals the trace of x. v is a candidate root built with the
            // random z.
            for (int i = 1; i <= p - 1; ++i) {
                final FieldElement u2 = u.square();
                v = v.square().add(u2.multiply(z));
                u = u2.add(x);
            }

            // A nonzero trace means z^2 + z = x has no solution in the field.
            if (!u.isZero()) {
                return null;
            }

        } while (v.square().add(v).isZero());

        return v;

    }

    /**
     * Compute trace of an element of the binary finite field.
     * @param x element whose trace is desired
     * @return trace of the element in the field of elements with 0/1 coefficients
     */
    public static FieldElement computeTrace(final FieldElement x) {
        FieldElement t = x;
        // Iterating t = t^2 + x for m - 1 rounds gives x + x^2 + x^4 + ... + x^(2^(m-1)), which is
        // always 0 or 1.
        for (int i = 1; i < x.getFieldSize(); ++i) {
            t = t.square().add(x);
        }
        return t;
    }
    
}
