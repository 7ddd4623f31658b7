/*
 * Holds a byte array given at construction and rejects null with a NullPointerException; get
 * returns that same array, getSize returns its length, and reset does nothing.
 */
package cn.zenravio.picture.scanner.spirit;

import java.util.Objects;

public class ByteArrayDataSource2 implements Wrapper<byte[]> {

    public final byte[] bytes;

    public ByteArrayDataSource2( byte[] bytes ) {
        Objects.requireNonNull(bytes, "Bytes must not be null");
        this.bytes = bytes;
    }

    @Override
    public byte[] get() {
        return bytes;
    }

    @Override
    public int getSize() {
        return bytes.length;
    }

    @Override
    public void reset() {
        // do nothing
    }
}
