/*
 * Pairs an algorithm identifier with an octet holder as an ASN.1 object. It is built either from a
 * two-element sequence or from the two values directly, and it is encoded back as a DER sequence
 * with the identifier first.
 */
package cn.zenravio.picture.scanner.spirit;

public class IdentifierPair
    extends ASN1Object
{
    public AlgorithmId identifier;
    public OctetHolder parameters;

    public IdentifierPair(Asn1Sequence seq)
    {
        // Element 0 is read as the identifier and element 1 as the parameters, so any other length
        // is rejected before either is read.
        if (seq.size() != 2)
        {
            throw new IllegalArgumentException("Bad sequence size: "
                    + seq.size());
        }
        identifier = AlgorithmId.getInstance(seq.getObjectAt(0));
        parameters = OctetHolder.getInstance(seq.getObjectAt(1));
    }

    /**
     * Returns the argument unchanged if it is already a pair and null for null; otherwise it
     * parses the argument as a sequence, which throws on a wrong size.
     */
    public static IdentifierPair getInstance(Object o)
    {
        if (o instanceof IdentifierPair)
        {
            return (IdentifierPair)o;
        }
        else if (o != null)
        {
            return new IdentifierPair(Asn1Sequence.getInstance(o));
        }

        return null;
    }

    public IdentifierPair(AlgorithmId identifier, OctetHolder parameters)
    {
        this.identifier = identifier;
        this.parameters = parameters;
    }

    /**
     * Encodes the pair as a two-element sequence of identifier and parameters.
     */
    @Override
    public Primitive toASN1Primitive()
    {
        Vector2 v = new Vector2();

        v.add(identifier);
        v.add(parameters);

        return new DerSequence(v);
    }

    public AlgorithmId getIdentifier()
    {
        return identifier;
    }

    public OctetHolder getParameters()
    {
        return parameters;
    }
}
