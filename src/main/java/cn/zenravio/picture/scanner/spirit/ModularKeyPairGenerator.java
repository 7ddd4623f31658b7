/*
 * Generates key pairs in a multiplicative group. init stores the settings. generateKeyPair then
 * draws a private exponent below the group order and raises the group base to it modulo the
 * modulus.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigInteger;
import java.security.SecureRandom;

public class ModularKeyPairGenerator implements AsymmetricKeyPairGenerator {
    public static final BigInteger ONE;

    public KeyGenerationSettings keyParameters;

    public ModularKeyPairGenerator() {
    }

    public static BigInteger generatePrivateKey(
            BigInteger order,
            SecureRandom random) {
        // candidates must reach a weight of at least a quarter of the bit length
        int minWeight = order.bitLength() >>> 2;
        // Draws from createInRange(1, order - 1) and retries until a candidate meets the minimum
        // weight.
        while (true) {
            BigInteger candidate = RandomBigIntegers.createInRange(ONE,
                    order.subtract(ONE), random);
            if (BigIntegerUtils.weight(candidate) >= minWeight) {
                return candidate;
            }
        }
    }

    public static BigInteger generatePublicKey(BigInteger modulus,
                                               BigInteger base, BigInteger exponent) {
        // Example: base 2, exponent 5 and modulus 11 give 32 mod 11 = 10.
        return base.modPow(exponent, modulus);
    }

    @Override
    public GeneratedKeyPair generateKeyPair() {
        // init must run first; otherwise keyParameters is null and this line throws
        // NullPointerException.
        GroupParameters params = keyParameters.getGroup();
        BigInteger privateKey = generatePrivateKey(params.getOrder(), keyParameters.getRandom());
        BigInteger publicKey = generatePublicKey(params.getModulus(), params.getBase(), privateKey);
        return new GeneratedKeyPair(new PublicKeyValue(publicKey, params), new PrivateKeyValue(privateKey, params));
    }

    @Override
    public void init(KeyGeneratorInput input) {
        // Throws ClassCastException if input is not a KeyGenerationSettings.
        this.keyParameters = (KeyGenerationSettings) input;
    }

    static {
        ONE = BigInteger.valueOf(1L);
    }
}
