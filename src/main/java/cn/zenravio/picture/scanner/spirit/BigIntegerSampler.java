/*
 * Draws uniform random BigIntegers in [1, max) by rejection: it samples max.bitLength() random
 * bits and retries on zero or on values not below max.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * Draws random non-zero values below a given bound.
 */
public class BigIntegerSampler {

    public static BigInteger randomBelow(BigInteger max, SecureRandom random) {
        int logCardinality = max.bitLength();

        // For max 10, each draw covers 0..15 and only 1..9 pass; max must exceed 1, otherwise no
        // draw passes and the loop never ends.
        while (true) {
            BigInteger value = new BigInteger(logCardinality, random);
            if (!value.equals(BigIntegerConstants.ZERO) && value.compareTo(max) < 0) {
                return value;
            }
        }
    }
}
