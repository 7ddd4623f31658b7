/*
 * Supplies random byte blocks from one shared SecureRandom. get wraps the requested size in a
 * RandomOutput whose generate fills a fresh array on each call, and every output reports the
 * factory's fixed prediction-resistance flag.
 */
package cn.zenravio.picture.scanner.spirit;

import java.security.SecureRandom;

public class RandomSourceFactory
        implements ItemSource {
    public final boolean predictionResistant;
    public final SecureRandom random = new SecureRandom();

    public RandomSourceFactory(boolean predictionResistant) {
        this.predictionResistant = predictionResistant;
    }

    @Override
    public RandomOutput get(final int size) {
        return new RandomOutput() {

            @Override
            public byte[] generate() {
                // Size is read as a bit count and rounded up to whole bytes, e.g. 12 gives (12 +
                // 7) / 8 = 2 bytes and 16 gives exactly 2.
                byte[] output = new byte[(size + 7) / 8];
                random.nextBytes(output);
                return output;
            }

            @Override
            public boolean isPredictionResistant() {
                return predictionResistant;
            }

            @Override
            public int getSize() {
                return size;
            }
        };
    }
}
