/*
 * Abstracts a byte stream with int, byte and buffer-range reads, buffer-range writes and close,
 * each of which may throw IOException.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.IOException;

public interface TlsStreamChannel
{
    int readInt()
        throws IOException;

    int readByte()
            throws IOException;

    int read(byte[] octets, int off, int len, int mode)
        throws IOException;

    void write(byte[] data, int off, int len)
        throws IOException;

    void close()
        throws IOException;
}
