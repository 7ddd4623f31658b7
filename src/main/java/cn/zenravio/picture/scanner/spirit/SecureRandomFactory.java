/*
 * Adapts a SecureRandom into entropy sources. Each get(bits) returns an EntropySource that reports
 * the stored prediction-resistance flag and the requested bit count.
 */
package cn.zenravio.picture.scanner.spirit;

import java.security.SecureRandom;

import org.bouncycastle.crypto.prng.SP800SecureRandom;
import org.bouncycastle.crypto.prng.X931SecureRandom;

public class SecureRandomFactory
    implements ItemSource
{
    public final SecureRandom       random;
    public final boolean               predictionResistant;

    public SecureRandomFactory(SecureRandom random, boolean predictionResistant)
    {
        this.random = random;
        this.predictionResistant = predictionResistant;
    }

    @Override
    public EntropySource get(final int bits)
    {
        return new EntropySource()
        {
            @Override
            public boolean isPredictionResistant()
            {
                return predictionResistant;
            }

            @Override
            public byte[] getEntropy()
            {
                // Deterministic generators hand out their output directly instead of a seed
                if (random instanceof SP800SecureRandom || random instanceof X931SecureRandom)
                {
                    // Bits round up to whole bytes: 256 bits give 32 bytes, and 12 bits give 2.
                    byte[] rv = new byte[(bits + 7) / 8];

                    random.nextBytes(rv);
                    
                    return rv;
                }
                
                // Other generators supply a seed through generateSeed, with the same byte count.
                return random.generateSeed((bits + 7) / 8);
            }

            @Override
            public int entropySize()
            {
                // Reports the requested bits rather than bytes times eight, so 12 bits stays 12.
                return bits;
            }
        };
    }
}
