/*
 * Holds PBKDF2 parameters (a salt, an iteration count, an optional key length and an optional
 * pseudo-random function) and converts them to and from an ASN.1 sequence. Values come either from
 * a decoded sequence via getInstance or the sequence constructor, or from raw values via the
 * byte-array constructors. Absent optional fields are stored as null. getPrf and isDefaultPrf
 * treat a null PRF as DEFAULT_PRF, and toASN1Primitive leaves out whatever is null or default.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigInteger;
import java.util.Enumeration;

public class PBKDF2Params
        extends ASN1Object
{
    public final static OptionalPairSequence DEFAULT_PRF = new OptionalPairSequence(PkcsObjectIds.idHmacWithSHA1, DerNull.INSTANCE);

    public final OctetHolder octStr;
    public final IntegerValue iterationCount;
    public final IntegerValue keyLength;
    public final OptionalPairSequence prf;

    /**
     * Returns an existing instance unchanged, null for null, and otherwise parses the argument as
     * a sequence.
     */
    public static PBKDF2Params getInstance(Object o)
    {
        if (o instanceof PBKDF2Params)
        {
            return (PBKDF2Params)o;
        }
        else if (o != null)
        {
            return new PBKDF2Params(Asn1Sequence.getInstance(o));
        }

        return null;
    }

    public PBKDF2Params(Asn1Sequence seq)
    {
        // Elements are positional: salt and iteration count must come first, and a missing element
        // or a different type there throws.
        Enumeration e = seq.getObjects();

        this.octStr = (OctetHolder)e.nextElement();
        this.iterationCount = (IntegerValue)e.nextElement();

        if (e.hasMoreElements())
        {
            Object o = e.nextElement();

            // A third element that is an integer is the key length, and the PRF, if any, follows
            // it; otherwise the third element is taken as the PRF, so salt, count, prf gives
            // keyLength null and prf set.
            if (o instanceof IntegerValue)
            {
                this.keyLength = IntegerValue.getInstance(o);
                o = (e.hasMoreElements()) ? e.nextElement() : null;
            }
            else
            {
                this.keyLength = null;
            }

            if (o != null)
            {
                this.prf = OptionalPairSequence.getInstance(o);
                return;
            }
        }
        else
        {
            this.keyLength = null;
        }

        this.prf = null;
    }

    public PBKDF2Params(byte[] salt, int iterationCount)
    {
        this(salt, iterationCount, 0);
    }

    public PBKDF2Params(byte[] salt, int iterationCount, int keyLength)
    {
        this(salt, iterationCount, keyLength, null);
    }

    public PBKDF2Params(byte[] salt, int iterationCount, int keyLength, OptionalPairSequence prf)
    {
        this.octStr = new OctetString(ByteUtil.clone(salt));
        this.iterationCount = new IntegerValue(iterationCount);
        // A key length of zero or less means absent, which is what the shorter constructors pass.
        this.keyLength = (keyLength > 0) ? new IntegerValue(keyLength) : null;
        this.prf = prf;
    }

    public PBKDF2Params(byte[] salt, int iterationCount, OptionalPairSequence prf)
    {
        this(salt, iterationCount, 0, prf);
    }

    public byte[] getSalt()
    {
        return octStr.getOctets();
    }

    public boolean isDefaultPrf()
    {
        return prf == null || prf.equals(DEFAULT_PRF);
    }

    public BigInteger getIterationCount()
    {
        return iterationCount.getValue();
    }

    public BigInteger getKeyLength()
    {
        return (keyLength != null) ? keyLength.getValue() : null;
    }

    public OptionalPairSequence getPrf()
    {
        return (prf != null) ? prf : DEFAULT_PRF;
    }

    /**
     * Encodes salt and iteration count, then the key length if set and the
     * PRF unless it is the default one, as a sequence.
     */
    @Override
    public Primitive toASN1Primitive()
    {
        ElementVector v = new ElementVector();

        v.add(octStr);
        v.add(iterationCount);

        if (keyLength != null)
        {
            v.add(keyLength);
        }

        // Leaving out a default PRF means decoding yields prf null, which getPrf still reports as
        // DEFAULT_PRF.
        if (prf != null && !prf.equals(DEFAULT_PRF))
        {
            v.add(prf);
        }

        return new DerSequence(v);
    }
}
