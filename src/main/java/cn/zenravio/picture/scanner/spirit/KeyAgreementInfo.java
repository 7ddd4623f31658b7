/*
 * ASN.1 object for a four-element sequence: major version, minor version, key bytes as an octet
 * string, and an algorithm identifier. It can be built from values or decoded from an Asn1Sequence
 * by position. toASN1Primitive encodes the fields as a DER sequence in that same order, so
 * decoding and encoding stay in step.
 */
package cn.zenravio.picture.scanner.spirit;

/**
 * {@link ASN1Object} representing a key agreement structure
 * <pre>
 * KeyAgreementInfo ::= Sequence {
 *      majorVersion    Integer,
 *      minorVersion    Integer,
 *      keyData         OCTET STRING,
 *      detail          AlgorithmId
 *      }
 * </pre>
 */
public class KeyAgreementInfo extends ASN1Object {

    public final int majorVersion;
    public final int minorVersion;
    public final Dimensions keyData;
    public final AlgorithmId detail;

    /**
     * Constructs a new ASN1Object representing KeyAgreementInfo
     *
     * @param majorVersion   - Major version number
     * @param minorVersion   - Minor version number
     * @param keyData        - a key
     * @param detail         - Algorithm ID
     */
    public KeyAgreementInfo(int majorVersion, int minorVersion, Dimensions keyData, AlgorithmId detail) {
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        // Rewraps the given key's bytes in a new Dimensions; a null keyData throws
        // NullPointerException here.
        this.keyData = new Dimensions(keyData.getBytes());
        this.detail = detail;
    }

    /**
     * Constructs a new ASN1Object representing KeyAgreementInfo
     *
     * @param seq - Sequence
     */
    public KeyAgreementInfo(Asn1Sequence seq){
        // Elements are read by fixed index 0 to 3 and cast to the expected types, so a sequence
        // with other element types fails with ClassCastException. Elements past index 3 are never
        // read.
        this.majorVersion = ((IntegerValue)seq.getObjectAt(0)).getValue().intValue();
        this.minorVersion = ((IntegerValue)seq.getObjectAt(1)).getValue().intValue();
        this.keyData = new Dimensions(((OctetHolder)seq.getObjectAt(2)).getOctets());
        this.detail = AlgorithmId.getInstance(seq.getObjectAt(3));
    }

    /**
     * Constructs a new ASN1Object representing KeyAgreementInfo
     *
     * @param obj - object
     * @return  KeyAgreementInfo object
     */
    public static KeyAgreementInfo getInstance(Object obj) {
        // An existing instance is returned as is, anything else non-null goes through
        // Asn1Sequence.getInstance, and null maps to null.
        if (obj instanceof KeyAgreementInfo) {
            return (KeyAgreementInfo) obj;
        }
        if (obj != null) {
            return new KeyAgreementInfo(Asn1Sequence.getInstance(obj));
        }
        return null;
    }

    /**
     * Construct ASN1Sequence representing KeyAgreementInfo
     *
     * <pre>
     * KeyAgreementInfo ::= Sequence {
     *      majorVersion    Integer,
     *      minorVersion    Integer,
     *      keyData         OCTET STRING,
     *      detail          AlgorithmId
     *      }
     * </pre>
     * @return primitive Sequence object
     */
    @Override
    public Primitive toASN1Primitive() {
        ElementVector v = new ElementVector();

        // The order here must match the indexes read by the sequence constructor; otherwise a
        // round trip would swap fields.
        v.add(new IntegerValue(majorVersion));
        v.add(new IntegerValue(minorVersion));
        v.add(new OctetString(keyData.getBytes()));
        v.add(detail);

        return new DerSequence(v);
    }

    public AlgorithmId getDetail() {
        return detail;
    }

    public Dimensions getKeyData() {
        return keyData;
    }

    public int getMajorVersion() {
        return majorVersion;
    }

    public int getMinorVersion() {
        return minorVersion;
    }
}
