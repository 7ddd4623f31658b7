/*
 * Models an ASN.1 value made of one required sequence and one optional sequence, and converts
 * between it and a DER SEQUENCE of one or two elements. The Asn1Sequence constructor and
 * toASN1Primitive use the same element order: first, then second if present.
 */
package cn.zenravio.picture.scanner.spirit;

public class DerPairSequence
    extends ASN1Object
{
    public Asn1Sequence first;
    public Asn1Sequence second;

    public DerPairSequence(Asn1Encodable o)
    {
        // Wraps the single value in a new one-element sequence; second stays null.
        this.first = new DerSequence(o);
    }

    public DerPairSequence(Asn1Sequence seq)
    {
        // Only one or two elements are accepted; an empty or longer sequence throws.
        if (seq.size() < 1 || seq.size() > 2)
        {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }

        first = Asn1Sequence.getInstance(seq.getObjectAt(0));
        if (seq.size() > 1)
        {
            second = Asn1Sequence.getInstance(seq.getObjectAt(1));
        }
    }

    public static DerPairSequence getInstance(Object obj)
    {
        if (obj instanceof DerPairSequence)
        {
            return (DerPairSequence)obj;
        }

        if (obj != null)
        {
            return new DerPairSequence(Asn1Sequence.getInstance(obj));
        }

        return null;
    }

    @Override
    public Primitive toASN1Primitive()
    {
        ElementVector v = new ElementVector();

        v.add(first);
        if (second != null)
        {
            v.add(second);
        }

        return new DerSequence(v);
    }

    public Asn1Encodable[] getFirstItems()
    {
        Asn1Encodable[] firstItems = new Asn1Encodable[first.size()];

        for (int i = 0; i != first.size(); ++i)
        {
            firstItems[i] = Asn1Encodable.getInstance(first.getObjectAt(i));
        }

        return firstItems;
    }

    public OptionalEntry[] getSecondItems()
    {
        if (second == null)
        {
            // Returns null, not an empty array, when there is no second sequence.
            return null;
        }

        OptionalEntry[] secondItems = new OptionalEntry[second.size()];

        for (int i = 0; i != second.size(); ++i)
        {
            secondItems[i] = OptionalEntry.getInstance(second.getObjectAt(i));
        }

        return secondItems;
    }
}
