/*
 * Wraps an Asn1Sequence whose entries each convert to PairSequence2. It is built from an outer
 * sequence or from a pair array, and converts back to a DerSequence or a PairSequence2 array.
 */
package cn.zenravio.picture.scanner.spirit;

import java.util.Enumeration;

public class ElementSequence2
    extends ASN1Object
{

    public Asn1Sequence sequence;

    public ElementSequence2(Asn1Sequence sequence)
    {
        // Only the first element of the given sequence is kept, and it must itself be an
        // Asn1Sequence or the cast throws ClassCastException.
        this.sequence = (Asn1Sequence)sequence.getObjectAt(0);
        Enumeration e = this.sequence.getObjects();
        // each element must be convertible to a PairSequence2
        while (e.hasMoreElements())
        {
            PairSequence2.getInstance(e.nextElement());
        }
    }

    public ElementSequence2(PairSequence2[] sequenceElements)
    {
        this.sequence = new DerSequence(sequenceElements);
    }

    public static ElementSequence2 getInstance(
        Object  obj)
    {
        if (obj instanceof ElementSequence2)
        {
            return (ElementSequence2)obj;
        }
        else if (obj != null)
        {
            return new ElementSequence2(Asn1Sequence.getInstance(obj));
        }

        // Null input yields null rather than an exception.
        return null;
    }

    @Override
    public Primitive toPrimitive()
    {
        return new DerSequence(this.sequence);
    }

    public PairSequence2[] getElements()
    {
        // Each call converts the stored entries again and returns a new array.
        PairSequence2[] elts = new PairSequence2[this.sequence.size()];

        for (int i = 0; i != elts.length; i++)
        {
            elts[i] = PairSequence2.getInstance(this.sequence.getObjectAt(i));
        }

        return elts;
    }
}
