/*
 * Parses and writes a two-part ASN.1 sequence made of an integer and an optional tagged element,
 * keeping only that element's inner object. It records whether the input was a DerSequenceWrapper,
 * so that g() re-emits the same sequence kind.
 */
package cn.zenravio.picture.scanner.spirit;

import java.util.Enumeration;

/**
 * A sequence of one element and an optional element wrapped in tag [0].
 */
public class TaggedPairSequence
    extends k1
    implements ConfigDefaults
{
    public Asn1Integer          first;
    public EncodableElement   optional;
    public boolean isDefinite = true;

    public static TaggedPairSequence getInstance(Object o)
    {
        if (o instanceof TaggedPairSequence)
        {
            return (TaggedPairSequence)o;
        }
        else if (o != null)
        {
            return new TaggedPairSequence(Asn1Sequence.getInstance(o));
        }

        return null;
    }

    public TaggedPairSequence(Asn1Integer first, EncodableElement second)
    {
        this.first = first;
        this.optional = second;
    }

    public TaggedPairSequence(Asn1Sequence seq)
    {
        Enumeration          e = seq.getObjects();

        // A first element that is not an Asn1Integer throws ClassCastException, and elements after
        // the second are never read.
        first = (Asn1Integer)e.nextElement();

        if (e.hasMoreElements())
        {
            // The tag number is not checked here; only the inner object is stored, and g() wraps
            // it in tag 0 again.
            optional = ((Asn1TaggedObject)e.nextElement()).getObject();
        }


        isDefinite = seq instanceof DerSequenceWrapper;
    }
    
    public Asn1Integer getFirst()
    {
        return first;
    }

    public EncodableElement getOptional()
    {
        return optional;
    }

    @Override
    public Primitive g()
    {
        ElementVector v = new ElementVector();
        v.add(first);
        if (optional != null)
        {
            v.add(new BerTaggedObject(true, 0, optional));
        }

        // Instances built with the two-argument constructor keep isDefinite true and therefore
        // encode as a DerSequenceWrapper.
        return isDefinite ? new DerSequenceWrapper(v) : (Primitive)new SimpleSequence(v);
    }
}
