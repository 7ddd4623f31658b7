/*
 * Holds three integers as IntegerValue fields and converts them to and from a three-element ASN.1
 * sequence. The values come in as BigIntegers, or by parsing through getInstance or fromTagged.
 * toAsn1Primitive writes them out as a DerSequence in the same first, second, third order that the
 * parsing constructor reads, so an encoded triple parses back unchanged.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigInteger;
import java.util.Enumeration;

public class IntegerTripleSequence
    extends ASN1Object
{
    public IntegerValue        first;
    public IntegerValue       second;
    public IntegerValue       third;

    public IntegerTripleSequence(
        BigInteger first,
        BigInteger second,
        BigInteger third)
    {
        this.first = new IntegerValue(first);
        this.second = new IntegerValue(second);
        this.third = new IntegerValue(third);
    }

    public IntegerTripleSequence(
        Asn1Sequence seq)
    {
        // The size is checked before any element is read, so a sequence of two or four elements
        // fails with its size in the message instead of being partly read.
        if (seq.size() != 3)
        {
            throw new IllegalArgumentException("Bad sequence size: "
                    + seq.size());
        }

        Enumeration             e = seq.getObjects();

        this.first = IntegerValue.getInstance(e.nextElement());
        this.second = IntegerValue.getInstance(e.nextElement());
        this.third = IntegerValue.getInstance(e.nextElement());
    }

    public static IntegerTripleSequence getInstance(
        Object  obj)
    {
        // An existing instance is returned as is and null gives null; anything else must convert
        // to a sequence.
        if (obj instanceof IntegerTripleSequence)
        {
            return (IntegerTripleSequence)obj;
        }
        else if (obj != null)
        {
            return new IntegerTripleSequence(Asn1Sequence.getInstance(obj));
        }

        return null;
    }

    public static IntegerTripleSequence fromTagged(
        Asn1TaggedObject    taggedObject,
        boolean             isExplicit)
    {
        return getInstance(Asn1Sequence.getInstance(taggedObject, isExplicit));
    }

    public BigInteger getFirst()
    {
        return first.getValue();
    }

    public BigInteger getSecond()
    {
        return second.getValue();
    }

    public BigInteger getThird()
    {
        return third.getValue();
    }
    
    @Override
    public Primitive toAsn1Primitive()
    {
        ElementVector             v = new ElementVector();

        v.add(first);

        v.add(second);

        v.add(third);

        return new DerSequence(v);
    }
}
