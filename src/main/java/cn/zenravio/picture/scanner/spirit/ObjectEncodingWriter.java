package cn.zenravio.picture.scanner.spirit;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Every element goes through toPrimitive and then toCanonicalObject before it is encoded to this
 * stream.
 */
public class ObjectEncodingWriter
    extends Asn1OutputStream
{

    /**
     * Create.
     * 
     * @param os
     *            the stream.
     */
    public ObjectEncodingWriter(OutputStream os)
    {
        super(os);
    }

    /**
     * Write an object.
     * 
     * @param encodable
     *            the object to write.
     * @throws IOException
     *             if output fails.
     */
    @Override
    public void write(EncodableElement encodable)
        throws IOException
    {
        // A null element fails with IOException instead of writing nothing.
        if (encodable != null)
        {
            encodable.toPrimitive().toCanonicalObject().encode(this);
        }
        else
        {
            throw new IOException("null object detected");
        }
    }

}
