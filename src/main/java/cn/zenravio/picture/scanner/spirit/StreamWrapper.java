package cn.zenravio.picture.scanner.spirit;

import java.io.IOException;
import java.io.InputStream;

/**
 * 把数据源中 [start, start + length) 这一段当作输入流读出
 */
public class StreamWrapper extends InputStream {
    public final DataSource2 source;
    public final long start;
    public final long length;
    public long position;

    public StreamWrapper(DataSource2 source, long start, long length) {
        this.source = source;
        this.start = start;
        this.length = length;
    }

    @Override
    public int read() throws IOException {
        byte[] one = new byte[1];
        int n = read(one, 0, 1);
        return n <= 0 ? -1 : one[0] & 255;
    }

    @Override
    public int read(byte[] buffer, int offset, int count) throws IOException {
        if (position >= length) {
            return -1;
        }
        int toRead = (int) Math.min(count, length - position);
        source.seek(start + position);
        int n = source.read(buffer, offset, toRead);
        if (n > 0) {
            position += n;
        }
        return n;
    }

    @Override
    public long skip(long n) {
        long skipped = Math.max(0, Math.min(n, length - position));
        position += skipped;
        return skipped;
    }
}
