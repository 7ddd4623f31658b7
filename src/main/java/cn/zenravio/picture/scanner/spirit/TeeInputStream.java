package cn.zenravio.picture.scanner.spirit;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Provides a stream that forwards everything read to a separate {@link OutputStream}.
 */
public class TeeInputStream extends InputStream {
    public final InputStream input;
    public final OutputStream output;

    /**
     * Constructs a new instance.
     *
     * @param input  the source input stream, may not be null
     * @param output the target output stream to receive the data read from the
     *               source stream, may not be null
     */
    public TeeInputStream(final InputStream input, final OutputStream output) {
        this.input = input;
        this.output = output;
    }

    /**
     * Returns the {@link OutputStream} to which all data read from the
     * input stream is forwarded.
     *
     * @return the output stream that receives a copy of the data read
     * from the source input stream
     */
    public OutputStream getOutput() {
        return output;
    }

    /**
     * @see java.io.InputStream#close()
     */
    @Override
    public void close() throws IOException {
        // If input.close() throws, output is left open.
        input.close();
        output.close();
    }

    /**
     * @see java.io.InputStream#read()
     */
    @Override
    public int read() throws IOException {
        final int n = input.read();
        // A negative value means end of stream, so nothing is written to the copy.
        if (n >= 0) {
            output.write(n);
        }
        return n;
    }

    /**
     * @see java.io.InputStream#read(byte[])
     */
    @Override
    public int read(final byte[] bts) throws IOException {
        // Routing through the three-argument read keeps forwarding in one place.
        return read(bts, 0, bts.length);
    }

    /**
     * @see java.io.InputStream#read(byte[], int, int)
     */
    @Override
    public int read(final byte[] bts, final int off, final int len) throws IOException {
        final int n = input.read(bts, off, len);
        // Only the bytes actually read are copied, starting at off, so a short read copies only n
        // bytes.
        if (n > 0) {
            output.write(bts, off, n);
        }
        return n;
    }

}
