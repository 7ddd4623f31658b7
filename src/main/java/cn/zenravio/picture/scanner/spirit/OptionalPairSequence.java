/*
 * Represents an ASN.1 SEQUENCE holding a required Asn1Integer and an optional second element; it
 * decodes one- or two-element sequences and encodes as DER, writing the second element only when
 * present.
 */
package cn.zenravio.picture.scanner.spirit;

public class OptionalPairSequence
    extends ASN1Object
{
    public Asn1Integer   mainElement;
    public EncodableElement   optionalElement;

    public OptionalPairSequence(
        Asn1Integer  mainElement)
    {
        this.mainElement = mainElement;
    }

    public OptionalPairSequence(
        Asn1Integer  mainElement,
        EncodableElement   optionalElement)
    {
        this.mainElement = mainElement;
        this.optionalElement = optionalElement;
    }

    public OptionalPairSequence(
        Asn1Sequence  seq)
    {
        // Sizes outside 1..2 are rejected; for example a three-element sequence fails with "Bad
        // sequence size: 3".
        if (seq.size() < 1 || seq.size() > 2)
        {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }

        this.mainElement = Asn1Integer.getInstance(seq.getObjectAt(0));
        // The second element is kept as read, without conversion to any specific type.
        this.optionalElement = (seq.size() == 2) ? seq.getObjectAt(1) : null;
    }

    public static OptionalPairSequence getTagged(
        Asn1TaggedObject obj,
        boolean          isExplicit)
    {
        // Unwraps the tagged object into a sequence, then decodes it as getInstance does.
        return getInstance(Asn1Sequence.getInstance(obj, isExplicit));
    }
    
    public static OptionalPairSequence getInstance(
        Object  obj)
    {
        if (obj instanceof OptionalPairSequence)
        {
            return (OptionalPairSequence)obj;
        }
        else if (obj != null)
        {
            return new OptionalPairSequence(Asn1Sequence.getInstance(obj));
        }

        return null;
    }

    @Override
    public Primitive toASN1Primitive()
    {
        ElementVector v = new ElementVector();

        v.add(mainElement);
        // Skipping a null optional element means a one-element input re-encodes as one element.
        if (this.optionalElement != null)
        {
            v.add(optionalElement);
        }

        return new DerSequence(v);
    }

    public Asn1Integer getMainElement()
    {
        return mainElement;
    }

    public EncodableElement getOptionalElement()
    {
        return optionalElement;
    }
}
