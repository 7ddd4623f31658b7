/*
 * Pairs a SecureRandom with a BigIntegerKeyHolder and passes the superclass a strength equal to
 * the bit length of the holder's key.
 */
package cn.zenravio.picture.scanner.spirit;

import java.security.SecureRandom;

/**
 * parameters with a SecureRandom for randomised based keys.
 */
public class  RandomKeyParams
    extends KeyGenerationParams
{
    public BigIntegerKeyHolder keyParams;

    /**
     * It is static so it can run inside the super call. A null holder or a null key throws
     * NullPointerException.
     */
    public static int bitLengthOf(BigIntegerKeyHolder params)
    {
        return params.getKey().bitLength();
    }

    public RandomKeyParams(
        SecureRandom         random,
        BigIntegerKeyHolder params)
    {
        super(random, bitLengthOf(params));

        this.keyParams = params;
    }

    public BigIntegerKeyHolder getKeyParams()
    {
        return keyParams;
    }
}
