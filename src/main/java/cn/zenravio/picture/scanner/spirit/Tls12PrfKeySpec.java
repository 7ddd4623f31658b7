package cn.zenravio.picture.scanner.spirit;

import java.security.spec.KeySpec;

/** A key specification for a PRF: secret, algorithm name, key length and seed. */
public class Tls12PrfKeySpec implements KeySpec {
    public final byte[] secret;
    public final String algorithm;
    public final int keyLength;
    public final byte[] seed;

    /**
     * Constructs the key spec; the secret is copied and the seeds are joined into one seed.
     *
     * @param secret The secret used as the key for HMAC.
     * @param algorithm   The name of the algorithm.
     * @param keyLength   The length of the derived key.
     * @param seeds   The list of seeds for PRF.
     */
    public Tls12PrfKeySpec(byte[] secret, String algorithm, int keyLength, byte[]... seeds) {
        // Copies the secret, so changes the caller makes to its array later do not reach this
        // spec.
        this.secret = ByteArrays.copy(secret);
        this.algorithm = algorithm;
        this.keyLength = keyLength;
        // The seeds are joined in argument order, so swapping two seeds gives a different seed.
        this.seed = ByteArrays.concat(seeds);
    }

    /**
     * Gets the name of the algorithm for the key.
     *
     * @return name of the algorithm
     */
    public String getAlgorithm() {
        return algorithm;
    }

    /**
     * Gets the length of the key.
     *
     * @return length of the key
     */
    public int getKeyLength() {
        return keyLength;
    }

    /**
     * Gets the secret used as the key to HMAC.
     *
     * @return a copy of the secret.
     */
    public byte[] getSecret() {
        return ByteArrays.copy(secret);
    }

    /**
     * Gets the seed to be used for PRF creation.
     *
     * @return a copy of the seed.
     */
    public byte[] getSeed() {
        return ByteArrays.copy(seed);
    }

    /**
     * Label strings kept here for callers to pass in as seed parts.
     */
    public static final String MASTER_SECRET_LABEL = "master secret";
    public static final String KEY_EXPANSION_LABEL = "key expansion";


}
