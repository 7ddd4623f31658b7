/*
 * Holds a salt and an iteration count as an ASN.1 value. It is built from a decoded sequence or
 * from raw bytes and an int. toPrimitive writes salt then count, the order the sequence
 * constructor reads, so encoding and decoding round-trip.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigInteger;

public class PbkdfParams
    extends ASN1Object
{
    public OctetHolder salt;
    public IntegerValue iterationCount;

    /**
     * Element 0 must be the salt and element 1 the count; any other types fail the casts with
     * ClassCastException.
     */
    public PbkdfParams(
        Asn1Sequence  seq)
    {
        salt = (OctetHolder)seq.getObjectAt(0);
        iterationCount = (IntegerValue)seq.getObjectAt(1);
    }

    public PbkdfParams(
        byte[] salt,
        int iterationCount)
    {
        if (salt.length != 8)
        {
            throw new IllegalArgumentException("salt length must be 8");
        }
        this.salt = new OctetString(salt);
        this.iterationCount = new IntegerValue(iterationCount);
    }

    /**
     * Passes an existing instance through, returns null for null, and otherwise parses obj as a
     * sequence.
     */
    public static PbkdfParams getInstance(
        Object obj)
    {
        if (obj instanceof PbkdfParams)
        {
            return (PbkdfParams)obj;
        }
        else if (obj != null)
        {
            return new PbkdfParams(Asn1Sequence.getInstance(obj));
        }

        return null;
    }

    @Override
    public Primitive toPrimitive()
    {
        ElementVector v = new ElementVector();

        v.add(salt);
        v.add(iterationCount);

        return new DerSequence(v);
    }

    public BigInteger getIterationCount()
    {
        return iterationCount.getValue();
    }

    public byte[] getSalt()
    {
        return salt.getOctets();
    }
}
