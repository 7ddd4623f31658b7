/*
 * Holds an integer value with an optional StringValue tag, encoded as a sequence in which the tag,
 * when present, comes first.
 */
package cn.zenravio.picture.scanner.spirit;

public class OptionalPairSequence2
        extends AsnObject
{
    public StringValue tag;
    public Asn1Integer value;

    public OptionalPairSequence2(Asn1Integer value)
    {
        this.value = value;
        this.tag = null;
    }

    public OptionalPairSequence2(Asn1Integer value, StringValue tag)
    {
        this.value = value;
        this.tag = tag;
    }

    /**
     * Chooses by the first element's primitive form: for [tag, integer] the tag is taken and i
     * moves to 1; for [integer] the tag stays null and value is read from position 0.
     */
    public OptionalPairSequence2(Asn1Sequence seq)
    {
        int i = 0;

        EncodableElement obj = seq.getObjectAt(i);

        if ((obj.toPrimitive()) instanceof StringValue)
        {
            tag = StringValue.getInstance(obj);
            i++;
        }

        value = Asn1Integer.getInstance(seq.getObjectAt(i));
    }

    public static OptionalPairSequence2 getInstance(Object obj)
    {
        if (obj instanceof OptionalPairSequence2)
        {
            return (OptionalPairSequence2)obj;
        }

        if (obj != null)
        {
            return new OptionalPairSequence2(Asn1Sequence.getInstance(obj));
        }

        return null;
    }

    @Override
    public Primitive toPrimitive()
    {
        ElementVector v = new ElementVector();

        // Leaving out a null tag gives a one-element sequence, which the sequence constructor
        // reads back with tag null, so encoding and parsing agree.
        if (tag != null)
        {
            v.add(tag);
        }

        v.add(value);

        return new DefiniteSequence(v);
    }

    public StringValue getTag()
    {
        return tag;
    }

    public Asn1Integer getValue()
    {
        return value;
    }
}
