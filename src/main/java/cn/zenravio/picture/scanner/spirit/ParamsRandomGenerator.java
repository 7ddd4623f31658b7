/*
 * Stores key parameters alongside KeyGenerationSettings built from the random source, so a
 * 2048-bit modulus gives strength 2047. A null params fails at getModulus before anything is
 * stored.
 */
package cn.zenravio.picture.scanner.spirit;

import java.security.SecureRandom;

public class ParamsRandomGenerator
        extends KeyGenerationSettings {
    public KeyParameters2 params;

    public ParamsRandomGenerator(
            SecureRandom random,
            KeyParameters2 params) {
        // strength is one bit less than the modulus length
        super(random, params.getModulus().bitLength() - 1);

        this.params = params;
    }

    public KeyParameters2 getParams() {
        return params;
    }


}
