/*
 * Holds a byte array as a primitive ASN.1 value and converts other objects to it. An explicit tag
 * or an existing instance goes through fromObject, while an implicit tag reuses the base object's
 * octets. Equality and hashing follow the byte contents, and encoding writes them after a tag and
 * length header.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.IOException;

import org.bouncycastle.util.Strings;

public class OctetStringValue extends Primitive implements Asn1StringValue
{
    public final byte[] octets;

    /**
     * basic constructor - with bytes.
     */
    public OctetStringValue(byte[] octets) {
        this.octets = ByteUtil.copyBytes(octets);
    }

    public static OctetStringValue fromTagged(Asn1TaggedObject obj, boolean explicit)
    {
        Primitive base = obj.getObject();

        // When the tag is implicit and the base is not already this type, the base must be an
        // OctetHolder, otherwise the cast throws ClassCastException.
        if (explicit || base instanceof OctetStringValue)
        {
            return fromObject(base);
        }
        else
        {
            // implicitly tagged: wrap the raw octets of the base object
            return new OctetStringValue(((OctetHolder)base).getOctets());
        }
    }

    public static OctetStringValue fromObject(Object obj)
    {
        // A null argument returns null rather than throwing.
        if (obj == null || obj instanceof OctetStringValue)
        {
            return (OctetStringValue) obj;
        }

        if (obj instanceof byte[])
        {
            // Any failure here, including a parsed object of another type failing the cast,
            // surfaces as IllegalArgumentException.
            try
            {
                return (OctetStringValue) Primitive.fromByteArray((byte[])obj);
            }
            catch (Exception e)
            {
                throw new IllegalArgumentException("encoding error in getInstance: " + e.toString());
            }
        }

        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public byte[] getOctets()
    {
        return ByteUtil.copyBytes(octets);
    }

    @Override
    public String getString()
    {
        return Strings.b(octets);
    }

    @Override
    public int hashCode()
    {
        return ByteUtil.hashBytes(octets);
    }

    @Override
    public boolean isEqualTo(Primitive o)
    {
        if (!(o instanceof OctetStringValue))
        {
            return false;
        }

        OctetStringValue other = (OctetStringValue)o;

        return ByteUtil.bytesEqual(octets, other.octets);
    }

    @Override
    public void encode(Asn1Output out)
            throws IOException
    {
        out.writeEncoded(25, octets);
    }

    @Override
    public int encodedLength()
    {
        // One tag byte, then the length field's own size, then the content bytes.
        return 1 + StreamSizeUtil.encodedLengthOfInt(octets.length) + octets.length;
    }

    @Override
    public boolean isConstructed()
    {
        return false;
    }
}
