/*
 * Maps a four-element ASN.1 sequence to typed fields: an octet-string algorithm, an issuer, an
 * integer serial number and a subject. An instance is built either from its parts or by reading a
 * parsed sequence by position. toASN1Primitive writes the fields back as a DER sequence in that
 * same order, so parsing and encoding round-trip. getInstance is the entry point for an object of
 * unknown type.
 */
package cn.zenravio.picture.scanner.spirit;

public
class CertSequence
    extends ASN1Object
{
    public OctetHolder algorithm;
    public OptionalPairSequence issuer;
    public IntegerValue serialNumber;
    public OptionalPairSequence subject;

    public CertSequence(
        OctetHolder     algorithm,
        OptionalPairSequence      issuer,
        IntegerValue        serialNumber,
        OptionalPairSequence subject)
    {
        this.algorithm = algorithm;
        this.issuer = issuer;
        this.serialNumber = serialNumber;
        this.subject = subject;
    }

    /**
     * Wraps the raw algorithm bytes in an OctetString and the int serial in an IntegerValue, then
     * delegates to the main constructor.
     */
    public CertSequence(byte[] algorithm, OptionalPairSequence issuerAndSerialNumber, int serialNumber, OptionalPairSequence subject)
    {
        this(new OctetString(algorithm), issuerAndSerialNumber, new IntegerValue(serialNumber), subject);
    }

    /**
     * Reads elements strictly by index 0 to 3, so the input must hold them in the order
     * toASN1Primitive writes them.
     */
    public CertSequence(
        Asn1Sequence seq)
    {
        algorithm = OctetHolder.getInstance(seq.getObjectAt(0));
        issuer = OptionalPairSequence.getInstance(seq.getObjectAt(1));
        serialNumber = IntegerValue.getInstance(seq.getObjectAt(2));
        subject = OptionalPairSequence.getInstance(seq.getObjectAt(3));
    }

    public static CertSequence getInstance(
        Object  o)
    {
        // An existing CertSequence is returned as is, any other non-null object is parsed through
        // Asn1Sequence.getInstance, and null maps to null.
        if (o instanceof CertSequence)
        {
            return (CertSequence)o;
        }
        else if (o != null)
        {
            return new CertSequence(Asn1Sequence.getInstance(o));
        }
        else
        {
            return null;
        }
    }

    @Override
    public Primitive toASN1Primitive()
    {
        // The add order must match the indexes the Asn1Sequence constructor reads, or re-parsing
        // this encoding would swap fields.
        ElementVector    v = new ElementVector();

        v.add(algorithm);
        v.add(issuer);
        v.add(serialNumber);
        v.add(subject);

        return new DerSequence(v);
    }

    public IntegerValue getSerialNumber()
    {
        return serialNumber;
    }

    public OptionalPairSequence getSubject()
    {
        return subject;
    }

    public OptionalPairSequence getIssuer()
    {
        return issuer;
    }

    public OctetHolder getAlgorithm()
    {
        return algorithm;
    }
}
