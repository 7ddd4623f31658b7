/*
 * Presents a StreamParser as a SequenceParser: callers either pull elements one at a time through
 * readObject, or have toPrimitive read the stream's vector of elements and wrap it in a
 * DerSequence.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.IOException;

/**
 * Sequence parser that reads its elements through a stream parser.
 */
public class Asn1ObjectAdapter
    implements SequenceParser
{

    public StreamParser stream;

    public Asn1ObjectAdapter(StreamParser s)
    {
        this.stream = s;
    }

    @Override
    public Primitive toPrimitive() throws IOException
    {
        return new DerSequence(stream.readVector());
    }

    @Override
    public Primitive toPrimitiveUnchecked()
    {
        try
        {
            return toPrimitive();
        }
        catch (IOException e)
        {
            // Only the message of the IOException is carried over; the original exception is not
            // attached as the cause.
            throw new IllegalStateException(e.getMessage());
        }
    }

    @Override
    public EncodableElement readObject() throws IOException
    {
        return stream.readObject();
    }
}
