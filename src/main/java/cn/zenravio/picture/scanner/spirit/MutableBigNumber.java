/*
 * Declares arithmetic on a big integer value in two forms: add, subtract and multiply return a
 * result, while the void addAssign, subtractAssign and multiplyAssign can only show their result
 * through the receiver.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigInteger;

public interface MutableBigNumber {
    MutableBigNumber add(MutableBigNumber other) throws RuntimeException;

    void addAssign(MutableBigNumber other) throws RuntimeException;

    Object clone();

    @Override
    boolean equals(Object other);

    @Override
    int hashCode();

    boolean isOdd();

    boolean isZero();

    MutableBigNumber multiply(MutableBigNumber other) throws RuntimeException;

    void multiplyAssign(MutableBigNumber other);

    /**
     * Only negate declares ArithmeticException; the other throws clauses name the unchecked
     * RuntimeException.
     */
    MutableBigNumber negate() throws ArithmeticException;

    MutableBigNumber subtract(MutableBigNumber other) throws RuntimeException;

    void subtractAssign(MutableBigNumber other) throws RuntimeException;

    BigInteger toBigInteger();

    byte[] toByteArray();

    String toRadixString(int radix);

    @Override
    String toString();
}
