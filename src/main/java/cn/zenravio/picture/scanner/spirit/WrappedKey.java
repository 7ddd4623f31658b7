/*
 * Represents an ASN.1 sequence of an algorithm identifier followed by an octet string of key
 * bytes. It is built either from its parts or from a sequence, reading element 0 as the algorithm
 * and element 1 as the octets. toASN1Primitive writes the same two elements back as a DER
 * sequence.
 */
package cn.zenravio.picture.scanner.spirit;

public class WrappedKey
    extends ASN1Object
{
    public OptionalPairSequence algorithm;
    public byte[] keyBytes;

    public WrappedKey(Asn1Sequence seq)
    {
        algorithm = OptionalPairSequence.getInstance(seq.getObjectAt(0));
        keyBytes = OctetHolder.getInstance(seq.getObjectAt(1)).getOctets();
    }

    public WrappedKey(OptionalPairSequence algorithm, byte[] keyBytes)
    {
        this.algorithm = algorithm;
        this.keyBytes = ByteUtil.copyOf(keyBytes);
    }

    public static WrappedKey getInstance(Object o)
    {
        // An existing instance is returned as is, any other non-null object is parsed as a
        // sequence, and null gives null.
        if (o instanceof WrappedKey)
        {
            return (WrappedKey)o;
        }
        else if (o != null)
        {
            return new WrappedKey(Asn1Sequence.getInstance(o));
        }

        return null;
    }

    @Override
    public Primitive toASN1Primitive()
    {
        ElementVector v = new ElementVector();

        v.add(algorithm);
        v.add(new OctetString(keyBytes));

        return new DerSequence(v);
    }

    public OptionalPairSequence getAlgorithm()
    {
        return algorithm;
    }

    public byte[] getKeyBytes()
    {
        return ByteUtil.copyOf(keyBytes);
    }
}
