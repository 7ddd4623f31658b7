/*
 * Maps an ASN.1 sequence holding an algorithm element and an optional parameters element to and
 * from this object. Decoding runs through the getInstance overloads into the sequence constructor.
 * toASN1Primitive rebuilds a DER sequence from the two fields.
 */
package cn.zenravio.picture.scanner.spirit;

public class AlgorithmParameters extends ASN1Object
{ 
    public OptionalElement algorithm;
    public OptionalParams parameters;

    public static AlgorithmParameters getInstance(
        Asn1TaggedObject    obj,
        boolean             explicit)
    {
        // Unwraps the tagged object to its sequence, explicitly or implicitly as the flag says,
        // then decodes it through the Object overload.
        return getInstance(Asn1Sequence.getInstance(obj, explicit));
    }

    public static AlgorithmParameters getInstance(
        Object  obj)
    {
        // An existing instance is returned as is, null gives null, and anything else is read as a
        // sequence.
        if (obj instanceof AlgorithmParameters)
        {
            return (AlgorithmParameters)obj;
        }
        else if (obj != null)
        {
            return new AlgorithmParameters(Asn1Sequence.getInstance(obj));
        }

        return null;
    }
        
    public AlgorithmParameters(
        Asn1Sequence seq)
    {
        this.algorithm = OptionalElement.getInstance(seq.getObjectAt(0));

        // A one-element sequence leaves parameters null. A second element must be a tagged object,
        // since the cast fails otherwise, and its content is read with explicit tagging.
        if (seq.size() > 1)
        {
            this.parameters = OptionalParams.getInstance(IntegerValue.getInstance((Asn1TaggedObject)seq.getObjectAt(1), true));
        }
    }
        
    public AlgorithmParameters(
        OptionalElement   algorithm,
        OptionalParams params)
    {
        this.algorithm = algorithm;
        this.parameters = params;
    }
        
    public OptionalElement getAlgorithm()
    {
        return algorithm;
    }

    public OptionalParams getParameters()
    {
        return parameters;
    }

    /**
     * Encodes the algorithm, followed by the parameters tagged [0] explicitly when present.
     */
    @Override
    public Primitive toASN1Primitive()
    {
        ElementVector    v = new ElementVector();

        v.add(algorithm);

        if (parameters != null)
        {
            v.add(new TaggedObject(true, 0, parameters));
        }

        return new DerSequence(v);
    }
}
