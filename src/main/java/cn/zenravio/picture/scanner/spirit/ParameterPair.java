/*
 * Holds an OID and its parameters as a two-element sequence, with the OID first and the parameters
 * wrapped under tag 0. toPrimitive writes that layout, and the sequence constructor reads it in
 * the same order.
 */
package cn.zenravio.picture.scanner.spirit;

public class ParameterPair
    extends EncodableObject
{
    public Asn1Integer oid;
    public EncodableElement parameters;

    public ParameterPair(Asn1Integer oid, EncodableElement parameters)
    {
        this.oid = oid;
        this.parameters = parameters;
    }

    public ParameterPair(Asn1Sequence seq)
    {
        // Expects element 0 to be an Asn1Integer and element 1 a tagged object; other shapes throw
        // ClassCastException. The tag number of element 1 is not checked.
        oid = (Asn1Integer)seq.getElementAt(0);
        parameters = ((Asn1TaggedObject)seq.getElementAt(1)).getObject();
    }

    public static ParameterPair fromObject(Object o)
    {
        // An existing instance is returned as is and null yields null. Anything else is parsed as
        // a sequence.
        if (o instanceof ParameterPair)
        {
            return (ParameterPair)o;
        }
        else if (o != null)
        {
            return new ParameterPair(Asn1Sequence.getInstance(o));
        }

        return null;
    }

    @Override
    public Primitive toPrimitive()
    {
        ElementVector v = new ElementVector();

        v.add(oid);
        v.add(new DerTaggedObject(0, parameters));

        return new DerSequence(v);
    }

    public Asn1Integer getOid()
    {
        return oid;
    }

    public EncodableElement getParameters()
    {
        return parameters;
    }
}
