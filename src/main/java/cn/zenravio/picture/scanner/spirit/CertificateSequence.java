/*
 * Reads a three-element encoded sequence as a certificate: the constructor splits it into the
 * to-be-signed part, the signature algorithm identifier and the signature value, and keeps the
 * input sequence so toPrimitive can return it unchanged. The getInstance overloads turn a tagged
 * object or any other object into an instance, and the field getters forward to the parsed
 * TbsCertificate.
 */
package cn.zenravio.picture.scanner.spirit;

public class CertificateSequence
        extends EncodableBase
{
    public TbsCertificate  tbsCertificate;
    public AlgorithmId     signatureAlgorithm;
    public OctetStringValue         signature;
    public SequenceReader       sequence;

    public static CertificateSequence getInstance(
            TaggedObject    taggedObject,
            boolean         explicit)
    {
        // The explicit flag goes to SequenceReader.fromTaggedObject unchanged, and the resulting
        // sequence then follows the same path as any other object.
        return getInstance(SequenceReader.fromTaggedObject(taggedObject, explicit));
    }

    public static CertificateSequence getInstance(
            Object  obj)
    {
        // An existing instance is returned as it is and null input gives null. Any other object is
        // read as a sequence and parsed by the constructor, which can throw.
        if (obj instanceof CertificateSequence)
        {
            return (CertificateSequence)obj;
        }
        else if (obj != null)
        {
            return new CertificateSequence(SequenceReader.fromObject(obj));
        }

        return null;
    }

    public CertificateSequence(
            SequenceReader      seq)
    {
        this.sequence = seq;

        // Exactly three elements are required. Any other count throws IllegalArgumentException
        // before any element is parsed.
        if (seq.size() != 3)
        {
            throw new IllegalArgumentException("sequence wrong size for a certificate");
        }

        //
        // correct x.509 certificate
        //
        this.tbsCertificate = TbsCertificate.fromObject(seq.elementAt(0));
        this.signatureAlgorithm = AlgorithmId.getInstance(seq.elementAt(1));
        this.signature = OctetStringValue.fromObject(seq.elementAt(2));
    }


  @Override
    public Primitive toPrimitive()
    {
        // Returns the stored input sequence rather than one rebuilt from the parsed fields, so
        // re-encoding gives back what was read.
        return sequence;
    }

    public Version getVersion()
    {
        return tbsCertificate.getVersion();
    }

    public Name getSerialNumber()
    {
        return tbsCertificate.getSerialNumber();
    }

    public IntegerValue2 getIssuer()
    {
        return tbsCertificate.getIssuer();
    }

    public OctetStringValue getSignature()
    {
        return signature;
    }

    public AlgorithmId getSignatureAlgorithm()
    {
        return signatureAlgorithm;
    }

    public Version getNotBefore()
    {
        return tbsCertificate.getNotBefore();
    }

    public Name getNotAfter()
    {
        return tbsCertificate.getNotAfter();
    }

    public NumberValue getSubject()
    {
        return tbsCertificate.getSubject();
    }

    public TbsCertificate getTbsCertificate()
    {
        return this.tbsCertificate;
    }

    public IntegerValue2 getSubjectUniqueId()
    {
        return tbsCertificate.getSubjectUniqueId();
    }

    public int getVersionNumber()
    {
        return tbsCertificate.getVersionNumber();
    }
}
