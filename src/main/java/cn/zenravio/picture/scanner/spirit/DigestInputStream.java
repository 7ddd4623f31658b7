/*
 * Wraps an input stream so that every byte returned by either read method is also passed to a
 * MessageAuthCode, which the caller can fetch once the stream has been consumed.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class DigestInputStream extends FilterInputStream {
    public MessageAuthCode digest;

    public DigestInputStream(InputStream stream, MessageAuthCode digest) {
        super(stream);
        this.digest = digest;
    }

    public MessageAuthCode getDigest() {
        return this.digest;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read() throws IOException {
        int temp = this.in.read();
        // The end-of-stream value -1 is not fed to the digest.
        if (temp >= 0) {
            this.digest.updateSingleByte((byte) temp);
        }
        return temp;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read(byte[] data, int index, int length) throws IOException {
        int result = this.in.read(data, index, length);
        // Only the bytes actually read, result of them starting at index, are digested; -1 at end
        // of stream is skipped.
        if (result >= 0) {
            this.digest.update(data, index, result);
        }
        return result;
    }
}
