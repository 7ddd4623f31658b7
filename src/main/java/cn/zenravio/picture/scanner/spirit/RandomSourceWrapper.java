/*
 * Pairs a CipherParams with the SecureRandom to use alongside it; the one-argument constructor
 * supplies a new SecureRandom.
 */
package cn.zenravio.picture.scanner.spirit;

import java.security.SecureRandom;

public class RandomSourceWrapper
        implements CipherParams {
    /**
     * Both fields are public and mutable, so the getters return whatever was last assigned, not
     * only the constructor values.
     */
    public CipherParams delegate;
    public SecureRandom random;

    public RandomSourceWrapper(CipherParams delegate) {
        this(delegate, new SecureRandom());
    }

    public RandomSourceWrapper(CipherParams delegate, SecureRandom random) {
        this.random = random;
        this.delegate = delegate;
    }

    public CipherParams getDelegate() {
        return this.delegate;
    }

    public SecureRandom getRandom() {
        return this.random;
    }
}
