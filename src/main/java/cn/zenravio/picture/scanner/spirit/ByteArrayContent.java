/*
 * Holds a private copy of a byte range, so later writes to the caller's array do not show here;
 * getData hands out that copy itself.
 */
package cn.zenravio.picture.scanner.spirit;

public class ByteArrayContent implements ByteContent {

    public byte[] data;

    public ByteArrayContent(byte[] data) {
        this(data, 0, data.length);
    }

    public ByteArrayContent(byte[] data, int off, int len) {
        this.data = new byte[len];
        System.arraycopy(data, off, this.data, 0, len);
    }

    public byte[] getData() {
        return this.data;
    }
}
