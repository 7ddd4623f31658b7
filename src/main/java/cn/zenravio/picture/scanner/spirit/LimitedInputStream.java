/*
 * Passes read, skip, mark, reset and close calls straight to the wrapped stream, while available
 * reports the limit given to the constructor.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.IOException;
import java.io.InputStream;

/**
 * Wraps an InputStream, delegates all reads to it and reports a fixed number of available bytes.
 */
public class LimitedInputStream extends InputStream {

    public final InputStream wrapped;
    /**
     * Returned by available unchanged, however many bytes have been read; with limit 10, available
     * still reports 10 after four bytes are read.
     */
    public final int limit;

    public LimitedInputStream(final InputStream wrapped, final int limit) {
        this.wrapped = wrapped;
        this.limit = limit;
    }

    @Override
    public int available() {
        return limit;
    }

    @Override
    public void close() throws IOException {
        wrapped.close();
    }

    @Override
    public void mark(final int readlimit) {
        wrapped.mark(readlimit);
    }

    /**
     * Mark support, and whether reset succeeds, are those of the wrapped stream.
     */
    @Override
    public boolean markSupported() {
        return wrapped.markSupported();
    }

    @Override
    public int read() throws IOException {
        return wrapped.read();
    }

    @Override
    public void reset() throws IOException {
        wrapped.reset();
    }

    @Override
    public long skip(final long n) throws IOException {
        return wrapped.skip(n);
    }

    @Override
    public int read(final byte[] buffer) throws IOException {
        return wrapped.read(buffer);
    }

    @Override
    public int read(final byte[] buffer, final int offset, final int length) throws IOException {
        return wrapped.read(buffer, offset, length);
    }
}
