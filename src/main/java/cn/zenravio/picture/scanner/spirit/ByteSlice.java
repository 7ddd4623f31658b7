/*
 * Holds its own copy of length bytes taken from an array at offset, together with the parent
 * CipherParams it belongs to.
 */
package cn.zenravio.picture.scanner.spirit;

public class ByteSlice
        implements CipherParams
{
    public byte[] data;
    public CipherParams parent;

    public ByteSlice(CipherParams parent, byte[] bytes)
    {
        this(parent, bytes, 0, bytes.length);
    }

    public ByteSlice(CipherParams parent, byte[] bytes, int offset, int length)
    {
        // A negative length fails here, and an offset or length past the source array's end makes
        // arraycopy throw.
        this.data = new byte[length];
        this.parent = parent;
        System.arraycopy(bytes, offset, this.data, 0, length);
    }

    public CipherParams getParent()
    {
        return this.parent;
    }

    public byte[] getData()
    {
        return this.data;
    }
}
