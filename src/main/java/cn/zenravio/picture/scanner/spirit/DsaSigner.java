package cn.zenravio.picture.scanner.spirit;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * DSA 签名算法
 */
public class DsaSigner
        implements Signer {
    /**
     * The value 1 as a <code>BigInteger</code> constant.
     */
    public final static BigInteger ONE = BigInteger.valueOf(1);

    public KeyParameters keyParameters;
    public SecureRandom random;

    @Override
    public void init(boolean forSigning, CipherParams param) {
        KeyParameters kParam;

        // Signing needs an EcPrivateKeyParameters, optionally wrapped in RandomSourceWrapper to
        // supply the random source. Verifying needs EcPublicKeyParameters. Any other type fails
        // here with ClassCastException.
        if (forSigning) {
            if (param instanceof RandomSourceWrapper) {
                RandomSourceWrapper rParam = (RandomSourceWrapper) param;

                this.random = rParam.getRandom();
                kParam = (EcPrivateKeyParameters) rParam.getDelegate();
            } else {
                this.random = new SecureRandom();
                kParam = (EcPrivateKeyParameters) param;
            }
        } else {
            kParam = (EcPublicKeyParameters) param;
        }

        this.keyParameters = kParam;

    }

    @Override
    public BigInteger[] generateSignature(byte[] message) {
        DomainParameters parameters = keyParameters.getParameters();

        Curve curve = parameters.getCurve();
        FieldElement e = hashToFieldElement(curve, message);
        // A zero hash would make r zero on every attempt, so it is replaced by 1. verifySignature
        // does the same, so both sides agree.
        if (e.isZero()) {
            e = curve.fromBigInteger(ONE);
        }
        BigInteger order = parameters.getOrder();
        BigInteger d = ((EcPrivateKeyParameters) keyParameters).getD();
        PointMultiplier multiplier = newPointMultiplier();

        while (true) {
            // k has fewer bits than the order, so it is always below it. A rejected k is simply
            // redrawn.
            BigInteger k = randomBelowBitLength(order, random);
            FieldElement p = multiplier.multiply(parameters.getGenerator(), k).normalize().getAffineXCoord();
            if (p.isZero()) {
                continue;
            }
            BigInteger r = truncateHash(order, e.multiply(p));
            // verifySignature rejects zero r or s, so such attempts are retried.
            if (r.signum() == 0) {
                continue;
            }
            BigInteger s = r.multiply(d).add(k).mod(order);
            if (s.signum() != 0) {
                return new BigInteger[]{r, s};
            }
        }
    }

    @Override
    public boolean verifySignature(byte[] message, BigInteger r, BigInteger s) {

        // Both values must lie in 1 to order-1. Anything else fails without touching the curve.
        if (r.signum() > 0 && s.signum() > 0) {
            DomainParameters parameters = keyParameters.getParameters();
            BigInteger order = parameters.getOrder();

            if (r.compareTo(order) < 0 && s.compareTo(order) < 0) {
                Curve curve = parameters.getCurve();
                FieldElement e = hashToFieldElement(curve, message);
                if (e.isZero()) {
                    e = curve.fromBigInteger(ONE);
                }

                /* p = s G + r Q */
                EcPoint p = EcAlgorithms.sumOfTwoMultiplies(parameters.getGenerator(), s, ((EcPublicKeyParameters) keyParameters).getQ(), r).normalize();

                /* Check for p at infinity */
                if (p.isInfinity()) {
                    return false;
                }

                return truncateHash(order, e.multiply(p.getAffineXCoord())).compareTo(r) == 0;
            }
        }
        return false;
    }

    /**
     * Converts a field element to an integer with fewer bits than the order.
     *
     * @param value the group order.
     * @param field the field element to convert.
     * @return the reduced value.
     */
    public static BigInteger truncateHash(BigInteger value, FieldElement field) {
        // Keeps the low bitLength-1 bits, so the result is below 2^(bitLength-1) and therefore
        // below the order.
        return reduceToBitLength(field.toBigInteger(), value.bitLength() - 1);
    }

    public static BigInteger randomBelowBitLength(BigInteger limit, SecureRandom random) {
        // Uniform over [0, 2^(bitLength-1)), and 0 is possible. For a 256-bit order this draws 255
        // bits.
        return new BigInteger(limit.bitLength() - 1, random);
    }

    /**
     * Maps the hash, read in reversed byte order, to a field element of the curve,
     * reduced to the field size.
     *
     * @param c      the curve.
     * @param hashed the message hash.
     * @return the hash as a field element.
     */
    public static FieldElement hashToFieldElement(Curve c, byte[] hashed) {
        // The hash is read in reversed byte order and always as a non-negative number.
        byte[] reversed = ByteUtil.reverse(hashed);
        return c.fromBigInteger(reduceToBitLength(new BigInteger(1, reversed), c.getFieldSize()));
    }

    public static BigInteger reduceToBitLength(BigInteger value, int length) {
        // Keeps the low length bits: 300 (9 bits) at length 8 becomes 300 mod 256 = 44. Values
        // that already fit are returned unchanged.
        return (value.bitLength() > length) ? value.mod(ONE.shiftLeft(length)) : value;
    }

    public PointMultiplier newPointMultiplier() {
        return new FixedPointMultiplier();
    }
}
