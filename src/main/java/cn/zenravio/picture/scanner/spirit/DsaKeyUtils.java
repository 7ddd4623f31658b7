/*
 * Converts JCA DSA keys into the program's key-parameter types and checks algorithm identifiers
 * against a fixed list. Private keys must already be DSAPrivateKey. Public keys go through
 * BCDSAPublicKey in one of three ways: used directly, wrapped from a DSAPublicKey, or rebuilt from
 * the key's encoded form. Unrecognized keys end in InvalidKeyException.
 */
package cn.zenravio.picture.scanner.spirit;

import java.security.InvalidKeyException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.DSAParams;
import java.security.interfaces.DSAPrivateKey;
import java.security.interfaces.DSAPublicKey;

import org.bouncycastle.jcajce.provider.asymmetric.dsa.BCDSAPublicKey;

public class DsaKeyUtils {

    public static final Asn1Integer[] SUPPORTED_OIDS = {AlgorithmOids.DSA, ExtraAlgorithmOids.DSA};

    /**
     * A linear search calling equals on algOid, so a null argument throws NullPointerException
     * instead of returning false.
     */
    public static boolean isSupportedOid(Asn1Integer algOid) {
        for (int i = 0; i != SUPPORTED_OIDS.length; i++) {
            if (algOid.equals(SUPPORTED_OIDS[i])) {
                return true;
            }
        }

        return false;
    }

    public static AsymmetricKeyParams createPrivateParams(PrivateKey key)
            throws InvalidKeyException {
        if (key instanceof DSAPrivateKey) {
            DSAPrivateKey k = (DSAPrivateKey) key;

            return new DsaPrivateKeyParams(k.getX(), new DsaDomainParams(k.getParams().getP(), k.getParams().getQ(), k.getParams().getG()));
        } else {
            throw new InvalidKeyException("can't identify DSA private key.");
        }
    }

    public static AsymmetricKeyParams createPublicParams(PublicKey key)
            throws InvalidKeyException {
        if (key instanceof BCDSAPublicKey) {
            return ((BCDSAPublicKey) key).engineGetKeyParameters();
        } else if (key instanceof DSAPublicKey) {
            return new BCDSAPublicKey((DSAPublicKey) key).engineGetKeyParameters();
        } else {
            // Fallback for other key classes: the encoded bytes are parsed again, and any
            // exception there becomes InvalidKeyException naming the key's class.
            try {
                byte[] bytes = key.getEncoded();

                return new BCDSAPublicKey(PublicKeyInfo.fromEncoded(bytes)).engineGetKeyParameters();
            } catch (Exception e) {
                throw new InvalidKeyException("can't identify DSA public key: " + key.getClass().getName());
            }
        }
    }

    /**
     * A null params maps to null rather than throwing; otherwise p, q and g are copied.
     */
    public static DsaDomainParams fromDsaParams(DSAParams params) {
        if (params != null) {
            return new DsaDomainParams(params.getP(), params.getQ(), params.getG());
        } else {
            return null;
        }
    }
}
