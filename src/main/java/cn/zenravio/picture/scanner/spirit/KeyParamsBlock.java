/*
 * Holds three BigInteger values and a byte array, and moves them to and from a stream in one fixed
 * order: first, second, the byte array, then third. read and write use that same order, so a block
 * written by write can be read back by read.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;

public class KeyParamsBlock
{
    public BigInteger first;
    public BigInteger second;
    public byte[] data;
    public BigInteger third;

    public KeyParamsBlock(BigInteger first, BigInteger second, byte[] data, BigInteger third)
    {
        this.first = first;
        this.second = second;
        // The array is passed through ByteArrayUtil.copy before it is stored; getData hands back
        // the stored array itself.
        this.data = ByteArrayUtil.copy(data);
        this.third = third;
    }

    public static KeyParamsBlock read(InputStream stream) throws IOException
    {
        // The value read here becomes the first field, although the local is named count.
        BigInteger count = BigIntegerStreams.readBigInteger(stream);
        BigInteger second = BigIntegerStreams.readBigInteger(stream);
        byte[] data = TlsIoUtils.readByteArray(stream);
        BigInteger third = BigIntegerStreams.readBigInteger(stream);
        return new KeyParamsBlock(count,second,data,third);
    }

    public void write(OutputStream outputStream) throws IOException
    {
        BigIntegerStreams.writeBigInteger(first, outputStream);
        BigIntegerStreams.writeBigInteger(second, outputStream);
        // The byte array sits between second and third; read must take the fields in this exact
        // sequence.
        TlsIoUtils.writeByteArray(data, outputStream);
        BigIntegerStreams.writeBigInteger(third, outputStream);
    }

    public BigInteger getThird()
    {
        return third;
    }

    public BigInteger getSecond()
    {
        return second;
    }

    public BigInteger getFirst()
    {
        return first;
    }

    public byte[] getData()
    {
        return data;
    }
}
