/*
 * Holds key bytes with an optional integer version and encodes them as a DER sequence, either
 * version then octets or just octets.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigInteger;

public class VersionedKeyData extends ASN1Object {
    public OctetHolder keyData;
    public IntegerValue versionNumber;

    public VersionedKeyData(int version, byte[] keyBytes) {
        versionNumber = new IntegerValue(version);
        keyData = new OctetString(keyBytes);
    }

    public VersionedKeyData(byte[] keyBytes) {
        versionNumber = null;
        keyData = new OctetString(keyBytes);
    }

    /**
     * A one-element sequence means there is no version. Any other size reads index 0 as the
     * version and index 1 as the key, and direct casts throw ClassCastException on other element
     * types.
     */
    public VersionedKeyData(Asn1Sequence seq) {
        if (seq.size() == 1) {
            versionNumber = null;
            keyData = (OctetHolder) seq.getObjectAt(0);
        } else {
            versionNumber = (IntegerValue) seq.getObjectAt(0);
            keyData = (OctetHolder) seq.getObjectAt(1);
        }
    }

    public static VersionedKeyData fromObject(Object obj) {
        if (obj instanceof VersionedKeyData) {
            return (VersionedKeyData) obj;
        }
        return obj != null ? new VersionedKeyData(Asn1Sequence.getInstance(obj)) : null;
    }

    @Override
    public Primitive toASN1Primitive() {
        ElementVector v = new ElementVector();

        // Leaving out a null version gives the one-element form, which the sequence constructor
        // reads back with no version.
        if (versionNumber != null) {
            v.add(versionNumber);
        }

        v.add(keyData);

        return new DerSequence(v);
    }

    public byte[] getKeyData() {
        return keyData.getOctets();
    }

    public BigInteger getVersionValue() {
        // Returns null, not zero, when no version was given.
        return versionNumber == null ? null : versionNumber.getValue();
    }
}
