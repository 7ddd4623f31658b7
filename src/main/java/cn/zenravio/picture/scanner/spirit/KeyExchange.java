/*
 * Computes the generator raised to an exponent, reduced mod the modulus; ExchangeUtil.deriveScalar
 * derives that exponent from the hash, the modulus and three byte inputs. One of the init methods
 * must run before computeSecret, because the fields start out null.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigInteger;

public class KeyExchange
{
    public BigInteger modulus;
    public BigInteger generator;
    public Digest2 hash;

    public void initFromValues(BigInteger modulus, BigInteger generator, Digest2 hash)
    {
        this.modulus = modulus;
        this.generator = generator;
        this.hash = hash;
    }

    public void initFromParameters(DhParameters dhParameters, Digest2 hash)
    {
        this.modulus = dhParameters.getModulus();
        this.generator = dhParameters.getGenerator();
        this.hash = hash;
    }

    public BigInteger computeSecret(byte[] input1, byte[] input2, byte[] input3)
    {
        BigInteger exp = ExchangeUtil.deriveScalar(hash, modulus, input1, input2, input3);

        return generator.modPow(exp, modulus);
    }
}
