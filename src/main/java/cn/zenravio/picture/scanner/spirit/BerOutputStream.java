/*
 * Writes objects to an underlying stream by their type: a Primitive encodes itself, an
 * AsnEncodable is first turned into its Primitive form, and null becomes a null encoding.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A stream that writes out ASN.1 BER encoded data.
 */
public class BerOutputStream
    extends EncodingOutputStream
{
    public BerOutputStream(OutputStream out)
    {
        super(out);
    }

    public void writeObject(
        Object  obj)
        throws IOException
    {
        if (obj == null)
        {
            this.writeNull();
        }
        else if (obj instanceof Primitive)
        {
            ((Primitive)obj).encode(this);
        }
        else if (obj instanceof AsnEncodable)
        {
            ((AsnEncodable)obj).toPrimitive().encode(this);
        }
        else
        {
            // Any other type is rejected here, before anything is written.
            throw new IOException("object not BEREncodable");
        }
    }
}
