/*
 * Declares one method, on top of Numeric, that maps a BigInteger chunk size to an array of
 * BigIntegers.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigInteger;

public interface BigIntegerSplitter extends Numeric {
    public abstract BigInteger[] split(BigInteger chunksize);
}
