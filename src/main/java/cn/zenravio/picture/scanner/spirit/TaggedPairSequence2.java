/*
 * Holds up to two CertificateSequence values keyed by the tags 0 and 1. fromObject passes null and
 * existing instances through and parses an Asn1Sequence. The sequence constructor assigns each
 * tagged entry by its tag number, and toPrimitive writes the present values back in tag order as a
 * DerSequence.
 */
package cn.zenravio.picture.scanner.spirit;

import java.util.Enumeration;

public class TaggedPairSequence2 extends ASN1Object
{
    public CertificateSequence firstElement;
    public CertificateSequence secondElement;

    public static TaggedPairSequence2 fromObject(Object o)
    {
        // A null input returns null; any type other than the two handled here throws an
        // IllegalArgumentException naming its class.
        if (o == null || o instanceof TaggedPairSequence2)
        {
            return (TaggedPairSequence2)o;
        }
        else if (o instanceof Asn1Sequence)
        {
            return new TaggedPairSequence2((Asn1Sequence)o);
        }
        else
        {
            throw new IllegalArgumentException("illegal object in getInstance: " + o.getClass().getName());
        }
    }

    public TaggedPairSequence2(Asn1Sequence seq)
    {
        // One or two entries are accepted; an empty sequence, or one with three or more entries,
        // throws.
        if (seq.size() != 1 && seq.size() != 2)
        {
            throw new IllegalArgumentException("Bad sequence size: "
                + seq.size());
        }

        Enumeration e = seq.getObjects();

        while (e.hasMoreElements())
        {
            Asn1TaggedObject tObj = Asn1TaggedObject.getInstance(e.nextElement());

            // Each entry goes to the field for its tag, so a two-entry sequence with tag 0 twice
            // keeps the second value and leaves secondElement null; any tag besides 0 and 1
            // throws.
            if (tObj.getTagNo() == 0)
            {
                firstElement = CertificateSequence.getInstance(tObj, true);
            }
            else if (tObj.getTagNo() == 1)
            {
                secondElement = CertificateSequence.getInstance(tObj, true);
            }
            else
            {
                throw new IllegalArgumentException("Bad tag number: " + tObj.getTagNo());
            }
        }
    }

    public TaggedPairSequence2(
        CertificateSequence firstElement,
        CertificateSequence secondElement)
    {
        this.firstElement = firstElement;
        this.secondElement = secondElement;
    }

    public CertificateSequence getFirstElement()
    {
        return firstElement;
    }

    public CertificateSequence getSecondElement()
    {
        return secondElement;
    }

    /**
     * Encodes the present elements as tagged entries [0] and [1] of a sequence.
     */
    @Override
    public Primitive toPrimitive()
    {
        // Absent fields are skipped, so an instance with only secondElement encodes as a one-entry
        // sequence tagged 1. With both fields null the sequence is empty, a size the parsing
        // constructor rejects.
        AsnVector v = new AsnVector();

        if (firstElement != null)
        {
            v.add(new TaggedObject(0, firstElement));
        }

        if (secondElement != null)
        {
            v.add(new TaggedObject(1, secondElement));
        }

        return new DerSequence(v);
    }
}
