/*
 * Pairs a random source with domain parameters, sizing the superclass from the prime's bit length
 * and keeping the parameters so they can be read back later.
 */
package cn.zenravio.picture.scanner.spirit;

import java.security.SecureRandom;

/**
 * Key generation parameters bound to a set of domain parameters.
 */
public class DomainRandomGenerator
        extends KeyGenParameters {
    public DomainParams domainParams;

    public DomainRandomGenerator(
            SecureRandom random,
            DomainParams params) {
        // The size passed up is one bit less than the prime's length, so a 2048-bit prime gives
        // 2047. A null params throws NullPointerException here.
        super(random, params.getPrime().bitLength() - 1);

        this.domainParams = params;
    }

    public DomainParams getDomainParams()
    {
        return this.domainParams;
    }
}
