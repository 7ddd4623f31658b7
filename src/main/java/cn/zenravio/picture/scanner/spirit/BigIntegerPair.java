/*
 * Holds two BigInteger values in public final fields that are fixed at construction; the
 * constructor stores whatever it is given, null included, without checks.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigInteger;

public class BigIntegerPair {
    public final BigInteger first;
    public final BigInteger second;

    public BigIntegerPair(BigInteger first, BigInteger second) {
        this.first = first;
        this.second = second;
    }
}
