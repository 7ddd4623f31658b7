/*
 * Pairs a long timestamp with a byte payload and moves it through streams using TlsIoUtils.
 * readFrom reads the long and then the array in the same order writeTo writes them, so a written
 * block reads back unchanged.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class LengthPrefixedBlock {
    public LengthPrefixedBlock(long timestamp, byte[] payload) {
        this.timestamp = timestamp;
        this.payload = payload;
    }

    /**
     * Reads the timestamp first and then the payload. IOExceptions from TlsIoUtils propagate to
     * the caller.
     */
    public static LengthPrefixedBlock readFrom(InputStream inputStream) throws IOException {
        long timestamp = TlsIoUtils.readLong(inputStream);
        byte[] payload = TlsIoUtils.readByteArray(inputStream);
        return new LengthPrefixedBlock(timestamp, payload);
    }

    public void writeTo(OutputStream output) throws IOException {
        TlsIoUtils.writeLong(timestamp, output);
        TlsIoUtils.writeByteArray(payload, output);
    }

    public byte[] getPayload() {
        return payload;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long timestamp;

    public byte[] payload;
}
