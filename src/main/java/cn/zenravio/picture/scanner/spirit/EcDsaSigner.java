/*
 * Produces and checks (r, s) signature pairs over an elliptic curve from a message byte array read
 * in reversed byte order. init chooses the random source and the key. generateSignature and
 * verifySignature both read the curve order and generator from that key, so init must run first.
 * Signing uses the scalar from getD and verification uses the point from getPublicPoint. The two
 * equations are arranged so that u1·G + u2·Q recomputes k·G.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigInteger;
import java.security.SecureRandom;

public class EcDsaSigner implements Signer {

    public SecureRandom random;

    public KeyParameters key;

    /**
     * For signing, param is either a RandomSourceWrapper carrying its own SecureRandom and the
     * key, or the key alone, which gets a fresh SecureRandom. For verification no random source is
     * set.
     */
    @Override
    public void init(boolean forSigning, CipherParams param) {
        if (forSigning) {
            if (param instanceof RandomSourceWrapper) {
                RandomSourceWrapper rParam = (RandomSourceWrapper) param;
                random = rParam.getRandom();
                key = (EcPublicKeyParameters) rParam.getDelegate();
            } else {
                random = new SecureRandom();
                key = (EcPublicKeyParameters) param;
            }
        } else {
            key = (EcPrivateKeyParameters) param;
        }

    }


    @Override
    public BigInteger[] generateSignature(byte[] message) {
        // Bytes are reversed before conversion, so {0x01, 0x02} becomes {0x02, 0x01} and e =
        // 0x0201 = 513.
        int digestLen = message.length;
        int len = digestLen;
        byte[] X = new byte[len];
        for (int j = 0; j != len; j++) {
            X[j] = message[digestLen - 1 - j];
        }
        BigInteger e = new BigInteger(1, X);
        BigInteger n = key.getParameters().getOrder();
        BigInteger d = ((EcPublicKeyParameters) key).getD();
        PointMultiplier multiplier = createMultiplier();
        for (; ; ) {
            BigInteger k;
            for (; ; ) {
                // k gets as many random bits as n and is not reduced mod n. The loop rejects k = 0
                // and any k giving r = 0 or s = 0, and repeats until both r and s are nonzero.
                k = new BigInteger(n.bitLength(), random);
                if (k.equals(BigIntegerConstants.ZERO)) {
                    continue;
                }
                EcPoint p = multiplier.multiply(key.getParameters().getGenerator(), k)
                        .normalize();
                BigInteger r = p.getAffineXCoord().toBigInteger().mod(n);
                if (r.equals(BigIntegerConstants.ZERO)) {
                    continue;
                }
                // s = (k·e + d·r) mod n, taking d from the signing key.
                BigInteger s = k.multiply(e).add(d.multiply(r)).mod(n);
                if (!s.equals(BigIntegerConstants.ZERO)) {
                    return new BigInteger[]{r, s};
                }
            }
        }
    }

    @Override
    public boolean verifySignature(
            byte[] message,
            BigInteger r,
            BigInteger s) {
        int digestLen = message.length;
        int len = digestLen;
        byte[] X = new byte[len];
        for (int j = 0; j != len; j++) {
            X[j] = message[digestLen - 1 - j];
        }
        BigInteger e = new BigInteger(1, X);
        BigInteger n = key.getParameters().getOrder();
        // Values outside [1, n−1] are rejected before any curve arithmetic.
        if (r.compareTo(BigIntegerConstants.ONE) < 0
                || r.compareTo(n) >= 0
                || s.compareTo(BigIntegerConstants.ONE) < 0
                || s.compareTo(n) >= 0) {
            return false;
        }
        // If e has no inverse mod n, such as the 0 from an empty message, modInverse throws
        // ArithmeticException.
        BigInteger w = e.modInverse(n);
        BigInteger u1 = s.multiply(w).mod(n);
        // n − r makes u2 = −r·w mod n. When Q = d·G, u1·G + u2·Q = ((k·e + d·r) − d·r)/e · G =
        // k·G, whose x coordinate mod n is r.
        BigInteger u2 = n.subtract(r).multiply(w).mod(n);

        EcPoint point = BinaryFieldChecker
                .sumOfTwoMultiplies(key.getParameters().getGenerator(), u1,
                        ((EcPrivateKeyParameters) key).getPublicPoint(), u2)
                .normalize();
        if (point.isInfinity()) {
            return false;
        }
        BigInteger v = point.getAffineXCoord().toBigInteger().mod(n);
        return v.equals(r);
    }

    /**
     * Called once per generateSignature call; a subclass can return a different PointMultiplier.
     */
    public PointMultiplier createMultiplier() {
        return new FixedPointMultiplier();
    }
}
