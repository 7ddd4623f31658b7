/*
 * Parameter spec that carries only a digest algorithm name, for code that accepts an
 * AlgorithmParameterSpec.
 */
package cn.zenravio.picture.scanner.spirit;

import java.security.spec.AlgorithmParameterSpec;

public class HashParameterSpec implements AlgorithmParameterSpec {
    public static final String DEFAULT_DIGEST_ALGORITHM = "SHA512-256";
    public static final String SHA3_DIGEST_ALGORITHM = "SHA3-256";
    public final String algorithm;

    /**
     * With no argument, the SHA512-256 name is used.
     */
    public HashParameterSpec() {
        this(DEFAULT_DIGEST_ALGORITHM);
    }

    /**
     * The name is stored as given, without any check.
     */
    public HashParameterSpec(String str) {
        this.algorithm = str;
    }

    public String getAlgorithm() {
        return this.algorithm;
    }
}
