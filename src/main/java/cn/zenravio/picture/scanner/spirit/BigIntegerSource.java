package cn.zenravio.picture.scanner.spirit;

import java.math.BigInteger;

/**
 * Adds a BigInteger accessor to NumericSource.
 */
public interface BigIntegerSource
    extends NumericSource
{
    /**
     * Return the value as a BigInteger.
     *
     * @return the value as a BigInteger.
     */
    BigInteger getBigIntegerValue();
}
