/*
 * Pairs key bytes with a bit size; the one-array constructor derives the size at eight bits per
 * byte.
 */
package cn.zenravio.picture.scanner.spirit;

public class BitString
        extends KeyParam
{
    public int             size;

    public BitString(
            byte[]    data)
    {
        // For example, 16 bytes give 128 bits, while 200 bytes exceed 128 and give 1024.
        this(data, data.length > 128 ? 1024 : data.length * 8);
    }

    public BitString(
            byte[]    data,
            int       size)
    {
        super(data);
        this.size = size;
    }

    public int getSize()
    {
        return this.size;
    }
}
