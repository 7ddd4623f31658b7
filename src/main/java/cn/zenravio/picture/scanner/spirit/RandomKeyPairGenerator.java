/*
 * Produces an elliptic-curve key pair. init must run first to set the random source and domain
 * parameters. generateKeyPair then draws a private scalar d in [1, n-1] with enough NAF weight and
 * multiplies base point G by d, using the multiplier from createMultiplier, to get the public
 * point.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigInteger;
import java.security.SecureRandom;

public class RandomKeyPairGenerator
        implements AsymmetricKeyPairGenerator, BigIntegerConstants
{
    public DomainParameters domainParameters;
    public SecureRandom random;

    @Override
    public AsymmetricCipherKeyPair generateKeyPair()
    {
        BigInteger n = domainParameters.getN();
        int m      = n.bitLength();
        // Minimum weight is a quarter of n's bit length; for a 256-bit n a candidate needs NAF
        // weight of at least 64.
        int minWeight = m >>> 2;

        for (;;)
        {
            BigInteger d = new BigInteger(m, random);

            // Keeps d within [1, n-1], since an m-bit draw can be zero or reach n.
            if (d.compareTo(ONE) < 0 || (d.compareTo(n) >= 0))
            {
                continue;
            }

            // reject candidates whose NAF weight is too low
            if (BigIntegerUtils.getNafWeight(d) < minWeight)
            {
                continue;
            }

            EcPoint q = createMultiplier().multiply(domainParameters.getG(), d);

            return new AsymmetricCipherKeyPair(
                    new EcPublicKeyParameters(q, domainParameters),
                    new EcPrivateKeyParameters(d, domainParameters)
            );
        }
    }

    @Override
    public void init(CipherParameters param)
    {
        // A param that is not KeyGenerationParameters fails here with a ClassCastException.
        KeyGenerationParameters keyGenerationParameters = (KeyGenerationParameters) param;
        random              = keyGenerationParameters.getRandom();
        domainParameters    = keyGenerationParameters.getDomainParameters();

        // A null random from the parameters falls back to a new SecureRandom.
        if (random == null)
        {
            random = new SecureRandom();
        }
    }

    public PointMultiplier createMultiplier()
    {
        return new FixedPointMultiplier();
    }
}
