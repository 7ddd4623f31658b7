/*
 * Holds an IV byte array and a version, built from or encoded to an ASN.1 sequence whose optional
 * second element carries the version, with 12 as the default.
 */
package cn.zenravio.picture.scanner.spirit;

public class VersionedIvParams extends ASN1Object {
    public byte[] iv;
    public int version;

    public VersionedIvParams(Asn1Sequence seq) {
        this.iv = OctetHolder.getInstance(seq.getObjectAt(0)).getOctets();
        // Any size other than 2 yields 12, so a one-element sequence decodes as version 12.
        this.version = seq.size() == 2 ? IntegerValue.getInstance(seq.getObjectAt(1)).getValue().intValue() : 12;
    }

    public VersionedIvParams(byte[] iv, int version) {
        this.iv = ByteUtil.copy(iv);
        this.version = version;
    }

    public int getVersion() {
        return version;
    }

    public byte[] getIv() {
        return ByteUtil.copy(iv);
    }

    public static VersionedIvParams getInstance(Object obj) {
        if (obj instanceof VersionedIvParams) {
            return (VersionedIvParams) obj;
        } else if (obj != null) {
            return new VersionedIvParams(Asn1Sequence.getInstance(obj));
        }

        return null;
    }

    @Override
    public Primitive toPrimitive() {
        ElementVector ElementVector = new ElementVector();
        ElementVector.add(new OctetString(iv));
        // the default value 12 is left out of the encoding
        if (version != 12) {
            // Matches the constructor's default: version 16 encodes as two elements, and 12 as
            // one.
            ElementVector.add(new IntegerValue(version));
        }
        return new DerSequence(ElementVector);
    }
}
