/*
 * Builds and reads an ASN.1 EC private key sequence made of the version integer 1, the key as a
 * fixed-width octet string, and then optional explicitly tagged [0] parameters and [1] public key.
 * The numeric constructors encode a BigInteger into a new DER sequence, while the sequence
 * constructor and getInstance wrap an existing one. The getters read the key by position and the
 * optional parts by tag number.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigInteger;
import java.util.Enumeration;

/**
 * EC私钥对象
 *
 */
public class EcPrivateKeyStructure
    extends Asn1Object
{
    public Asn1Sequence sequence;

    /**
     * Returns the argument itself if it already has this type and null for null; anything else is
     * wrapped as whatever Asn1Sequence.getInstance makes of it.
     */
    public static EcPrivateKeyStructure getInstance(Object o)
    {
        if (o instanceof EcPrivateKeyStructure)
        {
            return (EcPrivateKeyStructure)o;
        }

        if (o != null)
        {
            return new EcPrivateKeyStructure(Asn1Sequence.getInstance(o));
        }

        return null;
    }


    public EcPrivateKeyStructure(
        int            orderBitLength,
        BigInteger     key)
    {
        // Pads the key to the byte length of the order: a 256-bit order gives (256 + 7) / 8 = 32
        // bytes, and a 521-bit order gives 66.
        byte[] bytes = BigIntegerUtils.toFixedBytes((orderBitLength + 7) / 8, key);

        ElementVector v = new ElementVector();

        v.add(new IntegerValue(1L));
        v.add(new OctetString(bytes));

        sequence = new DerSequence(v);
    }

    public EcPrivateKeyStructure(
        BigInteger     key)
    {
        // The width is taken from the key itself, so a key with leading zero bits encodes shorter
        // than the curve order would.
        this(key.bitLength(), key);
    }

    public EcPrivateKeyStructure(
        BigInteger           key,
        EncodableElement parameters)
    {
        this(key, null, parameters);
    }

    public EcPrivateKeyStructure(
        BigInteger           key,
        Asn1PublicKey publicKey,
        EncodableElement parameters)
    {
        this(key.bitLength(), key, publicKey, parameters);
    }

    public EcPrivateKeyStructure(
        int                  orderBitLength,
        BigInteger           key,
        EncodableElement parameters)
    {
        this(orderBitLength, key, null, parameters);
    }

    public EcPrivateKeyStructure(
        int                  orderBitLength,
        BigInteger           key,
        Asn1PublicKey publicKey,
        EncodableElement parameters)
    {
        byte[] bytes = BigIntegerUtils.toFixedBytes((orderBitLength + 7) / 8, key);

        ElementVector v = new ElementVector();

        v.add(new IntegerValue(1L));
        v.add(new OctetString(bytes));

        // Parameters are added before the public key, so tag [0] precedes tag [1].
        if (parameters != null)
        {
            v.add(new TaggedObject(true, 0, parameters));
        }

        if (publicKey != null)
        {
            v.add(new TaggedObject(true, 1, publicKey));
        }

        sequence = new DerSequence(v);
    }

    public EcPrivateKeyStructure(
        Asn1Sequence  seq)
    {
        sequence = seq;
    }

    public BigInteger getKey()
    {
        // The key sits at index 1, after the version; the octets are read as an unsigned
        // magnitude, so a high first bit does not make the key negative.
        OctetHolder        octs = (OctetHolder)sequence.getObjectAt(1);

        return new BigInteger(1, octs.getOctets());
    }

    public Asn1PublicKey getPublicKey()
    {
        return (Asn1PublicKey)getTaggedObject(1);
    }

    public Primitive getParameters()
    {
        return getTaggedObject(0);
    }

    public final Primitive getTaggedObject(
        int tagNo)
    {
        // Returns the first tagged element with the matching number, or null when none exists.
        Enumeration             e = sequence.getObjects();

        while (e.hasMoreElements())
        {
            EncodableElement              obj = (EncodableElement)e.nextElement();

            if (obj instanceof Asn1TaggedObject)
            {
                Asn1TaggedObject     tag = (Asn1TaggedObject)obj;

                if (tag.getTagNo() == tagNo)
                {
                    return tag.getObject().toPrimitive();
                }
            }
        }

        return null;
    }

    /**
     * 返回底层序列
     */
    @Override
    public Primitive toPrimitive() {
        return sequence;
    }
}
