package cn.zenravio.picture.scanner.spirit;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.bouncycastle.asn1.ASN1ParsingException;

/**
 * DER object with an application class tag; its content is kept as encoded octets.
 */
public class DerTaggedObject
    extends TaggedObjectBase
{
    /**
     * Create an explicitly tagged object in DER form.
     *
     * @param tagNo the tag number for this object.
     * @param obj the tagged object.
     */
    public DerTaggedObject(
        int               tagNo,
        EncodableElement obj)
        throws IOException
    {
        // Always explicit, so the full inner encoding, header included, becomes the content.
        this(true, tagNo, obj);
    }

    /**
     * Create a constructed object holding the DER encodings of the given elements.
     *
     * @param tagNo the tag number for this object.
     */
    public DerTaggedObject(
        int          tagNo,
        ElementVector elements)
    {
        // The elements' DER encodings are written one after another, and the first argument is
        // always true.
        super(true, tagNo, toDerBytes(elements));
    }


    public DerTaggedObject(
            int               tagNo,
            byte[]            obj)
    {
        // Raw octets are taken as the content without re-encoding.
        this(false, tagNo, obj);
    }

    /**
     * Create a tagged object in DER form.
     *
     * @param explicit true if an explicitly tagged object.
     * @param tagNo the tag number for this object.
     * @param obj the tagged object.
     */
    public DerTaggedObject(
        boolean           explicit,
        int               tagNo,
        EncodableElement obj)
        throws IOException
    {
        // The first argument is true when explicit or when the inner object is constructed, since
        // an implicit tag over a constructed value must stay constructed.
        super((explicit || obj.toPrimitiveUnchecked().isConstructed()), tagNo, encodeContent(explicit, obj));
    }

    public DerTaggedObject(
            boolean           explicit,
            int               tagNo,
            byte[]            obj)
    {
        super(explicit, tagNo, obj);
    }

    public static byte[] toDerBytes(
            ElementVector elements)
    {
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        for (int i = 0; i != elements.size(); i++)
        {
            try
            {
                // Each element must be an EncodableObject, otherwise a ClassCastException is
                // thrown.
                EncodableObject obj = (EncodableObject)elements.get(i);
                bOut.write(obj.getEncoded("DER"));
            }
            catch (IOException e)
            {
                // Rethrown unchecked because the constructor that calls this declares no
                // IOException.
                throw new ASN1ParsingException("malformed object: " + e, e);
            }
        }
        return bOut.toByteArray();
    }

    public static byte[] encodeContent(
            boolean           explicit,
            EncodableElement obj)
        throws IOException
    {
        byte[] toEncode = obj.toPrimitiveUnchecked().getEncoded("DER");
        if (explicit)
        {
            return toEncode;
        }
        // implicit tagging keeps only the content octets without the inner header
        int lenBytes = TaggedObjectBase.headerLength(toEncode);
        // For example, a 5-byte inner encoding with a 2-byte header leaves 3 content bytes.
        byte[] tmp = new byte[toEncode.length - lenBytes];

        System.arraycopy(toEncode, lenBytes, tmp, 0, tmp.length);
        return tmp;
    }

    @Override
    public void encode(
            Asn1OutputStream out)
            throws IOException
    {
        // 96 = application | constructed, 64 = application
        out.writeEncoded(constructed ? 96 : 64, tag, octets);
    }
}
