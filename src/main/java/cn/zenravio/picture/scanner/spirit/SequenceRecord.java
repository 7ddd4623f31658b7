/*
 * Represents an ASN.1 sequence of a version, an octet-string subject key, two time values and
 * optional extensions. It is read from a SequenceReader by position and written back as a
 * DefiniteSequence in the same order. The fields are public and not final, so toASN1Primitive
 * reflects any change made after construction.
 */
package cn.zenravio.picture.scanner.spirit;

public class SequenceRecord
    extends EncodableBase
{
    public IntegerValue3  version;
    public OctetString    subjectKey;
    public TimeValue notBefore;
    public TimeValue notAfter;

    public Extension extensions;

    /**
     * Returns the argument itself when it is already a SequenceRecord and null for null; anything
     * else is converted through SequenceReader.getInstance first.
     */
    static public SequenceRecord getInstance(
        Object  o)
    {
        if (o instanceof SequenceRecord)
        {
            return (SequenceRecord)o;
        }

        if (o != null)
        {
            return new SequenceRecord(SequenceReader.getInstance(o));
        }

        return null;
    }
    
    public SequenceRecord(
        SequenceReader  seq)
    {
        this.version = IntegerValue3.getInstance(seq.getObjectAt(0));
        this.subjectKey = OctetString.getInstance(seq.getObjectAt(1));
        this.notBefore= TimeValue.getInstance(seq.getObjectAt(2));
        this.notAfter = TimeValue.getInstance(seq.getObjectAt(3));

        // Positions 0 to 3 are read unconditionally. Only a fifth element becomes extensions, and
        // any after it are ignored.
        if (seq.size() > 4)
        {
            this.extensions = Extension.getInstance(seq.getObjectAt(4));
        }
    }


    @Override
    public Primitive toASN1Primitive()
    {
        AsnVector  v = new AsnVector();

        v.add(version);
        v.add(subjectKey);
        v.add(notBefore);
        v.add(notAfter);

        // Extensions are emitted only when present, keeping the output at four elements otherwise.
        if (extensions != null)
        {
            v.add(extensions);
        }


        return new DefiniteSequence(v);
    }

    public TimeValue getNotAfter()
    {
        return notAfter;
    }

    public OctetString getSubjectKey()
    {
        return subjectKey;
    }

    public Extension getExtensions()
    {
        return extensions;
    }

    public IntegerValue3 getVersion()
    {
        return version;
    }

    public TimeValue getNotBefore()
    {
        return notBefore;
    }
}
