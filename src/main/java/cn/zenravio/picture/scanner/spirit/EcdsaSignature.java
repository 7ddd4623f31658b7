/*
 * Holds an ECDSA signature as two optional integers, r and s, and converts it to and from an ASN.1
 * SEQUENCE whose elements are implicitly tagged [0] and [1]. getInstance returns an existing
 * instance unchanged or parses anything Asn1Sequence.getInstance accepts, and the sequence
 * constructor assigns fields by tag. toPrimitive writes back only the fields that are non-null, as
 * a DER sequence, so a parse and an encode round-trip.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigInteger;

/**
 * <pre>
 *      SEQUENCE {
 *           r     [0] IMPLICIT INTEGER OPTIONAL,
 *           s     [1] IMPLICIT INTEGER OPTIONAL }
 * </pre>
 */
public class EcdsaSignature
    extends Asn1Object
{
    public BigInteger signatureR;
    public BigInteger signatureS;

    public EcdsaSignature(BigInteger R, BigInteger S)
    {
        this.signatureR = R;
        this.signatureS = S;
    }

    /**
     * Elements may come in any order. A missing tag leaves its field null, a repeated tag
     * overwrites the earlier value, and any tag other than 0 or 1 throws.
     */
    public EcdsaSignature(Asn1Sequence seq)
    {
        for (int i = 0; i != seq.size(); i++)
        {
            Asn1TaggedObject asn1TaggedObj = Asn1TaggedObject.getInstance(seq.getObjectAt(i));

            if (asn1TaggedObj.getTagNo() == 0)
            {
                // false selects implicit tagging, matching [0] IMPLICIT, so the tagged content is
                // read directly as the INTEGER.
                signatureR = IntegerValue.getInstance(asn1TaggedObj, false).getValue();
            }
            else if (asn1TaggedObj.getTagNo() == 1)
            {
                signatureS = IntegerValue.getInstance(asn1TaggedObj, false).getValue();
            }
            else
            {
                throw new IllegalArgumentException("Unknown tag encountered.");
            }
        }
    }

    /**
     * Looks up the SEQUENCE-tagged entry and passes it to getInstance, so a null lookup result
     * yields null.
     */
    public static EcdsaSignature fromTaggedObject(ExtensionSet extensions)
    {
        return getInstance(extensions.getObject(Asn1Tags.SEQUENCE));
    }

    public static EcdsaSignature getInstance(Object o)
    {
        if (o instanceof EcdsaSignature)
        {
            return (EcdsaSignature) o;
        }

        if (o != null)
        {
            return new EcdsaSignature(Asn1Sequence.getInstance(o));
        }

        // Null input returns null rather than throwing.
        return null;
    }

    public BigInteger getSignatureR()
    {
        return signatureR;
    }

    public BigInteger getSignatureS()
    {
        return signatureS;
    }
    
    @Override
    public Primitive toPrimitive()
    {
        // Example: with r set and s null, the result is a one-element sequence holding only [0].
        ElementVector  v = new ElementVector();

        if (signatureR != null)
        {
            // false marks the tag implicit, the same mode the constructor reads with.
            v.add(new TaggedObject(false, 0, new IntegerValue(signatureR)));
        }

        if (signatureS != null)
        {
            v.add(new TaggedObject(false, 1, new IntegerValue(signatureS)));
        }

        return new DerSequence(v);
    }
}
