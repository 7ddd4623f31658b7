/*
 * Bundles two EcPrivateKeyParameters objects, called static and ephemeral, after rejecting null
 * for either one and rejecting any pair whose b() results are not equal; callers then read the
 * pair back through the public fields or the two accessors.
 */
package cn.zenravio.picture.scanner.spirit;

import java.util.Objects;

/**
 * Holds a static and an ephemeral public key that share the same domain parameters.
 */
public class KeyAgreementPublicKeys implements CipherParams {

    public EcPrivateKeyParameters staticPublicKey;
    public EcPrivateKeyParameters ephemeralPublicKey;

    public KeyAgreementPublicKeys(EcPrivateKeyParameters staticPublicKey, EcPrivateKeyParameters ephemeralPublicKey) {
        Objects.requireNonNull(staticPublicKey,"staticPublicKey cannot be null");
        Objects.requireNonNull(ephemeralPublicKey,"ephemeralPublicKey cannot be null");
        // The check uses equals on the two b() results, so separate but equal objects pass; a
        // mismatch throws before either field is assigned.
        if (!staticPublicKey.b().equals(ephemeralPublicKey.b())) {
            throw new IllegalArgumentException("Static and ephemeral public keys have different domain parameters");
        }
        this.staticPublicKey = staticPublicKey;
        this.ephemeralPublicKey = ephemeralPublicKey;
    }
    public EcPrivateKeyParameters staticKey() {
        return staticPublicKey;
    }

    public EcPrivateKeyParameters ephemeralKey() {
        return ephemeralPublicKey;
    }
}
