/*
 * Maps an ASN.1 sequence of a generalized time and an optional extension value to this object and
 * back. Decoding runs through getInstance and the sequence constructor; encoding uses
 * toASN1Primitive.
 */
package cn.zenravio.picture.scanner.spirit;

public class TimeWithExtension extends ASN1Object
{

    public Asn1GeneralizedTime    timestamp;
    public ExtensionValue extension;

    public TimeWithExtension(Asn1GeneralizedTime timestamp)
    {
        this.timestamp = timestamp;
    }

    public static TimeWithExtension getInstance(Object obj)
    {
        if (obj instanceof TimeWithExtension)
        {
            return (TimeWithExtension)obj;
        }
        else if (obj != null)
        {
            return new TimeWithExtension(Asn1Sequence.getInstance(obj));
        }

        return null;
    }

    public TimeWithExtension(Asn1Sequence seq)
    {
        timestamp = Asn1GeneralizedTime.getInstance(seq.getObjectAt(0));

        // The extension is read only when the sequence has exactly two elements; with one element,
        // or three or more, it stays null.
        if (seq.size() == 2)
        {
            extension = ExtensionValue.getInstance(seq.getObjectAt(1));
        }
    }

    public ExtensionValue getExtension()
    {
        return extension;
    }

    public Asn1GeneralizedTime getTimestamp()
    {
        return timestamp;
    }

    @Override
    public Primitive toASN1Primitive()
    {
        ElementVector v = new ElementVector();

        v.add(timestamp);

        // Omitted when null, so a decoded one-element sequence encodes back to one element.
        if (extension != null)
        {
            v.add(extension);
        }

        return new DerSequence(v);
    }

    /**
     * Returns the same field as getExtension.
     */
    public ExtensionValue getExtensionValue() {
        return extension;
    }
}
