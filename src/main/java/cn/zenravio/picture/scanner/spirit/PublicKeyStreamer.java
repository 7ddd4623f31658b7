package cn.zenravio.picture.scanner.spirit;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;

/**
 * General Public Key IO class
 */
public class PublicKeyStreamer
{
    /**
     * Public and mutable. Assigning it directly skips the constructor's null check.
     */
    public PublicKeyData publicKey;

    public PublicKeyStreamer(
        PublicKeyData publicKey) {
        // Rejects null up front, so getPublicKey and writePublicKey can dereference without
        // checks.
        if (publicKey == null) {
            throw new IllegalArgumentException("'publicKey' cannot be null");
        }

        this.publicKey = publicKey;
    }

    /**
     * Read in a public key from the passed in stream.
     *
     * @param in  the stream to read from
     * @return the public key contained in the stream.
     * @exception IOException on a problem with reading the stream.
     */
    public static PublicKeyStreamer readPublicKey(InputStream in)
        throws IOException
    {
        // Read order is n, then e, then y. It must match the write order in writePublicKey or the
        // values swap.
        BigInteger n = KeyStreamUtils.readBigInteger(in);
        BigInteger e = KeyStreamUtils.readBigInteger(in);
        BigInteger y = KeyStreamUtils.readBigInteger(in);

        // The key goes through validatePublicKey before it is wrapped. Any rejection comes from
        // that call.
        return new PublicKeyStreamer(KeyStreamUtils.validatePublicKey(new PublicKeyData(y, new KeyParams(n, e))));
    }

    /**
     * Write out a public key to the passed in stream.
     *
     * @param out  the stream to write to
     * @exception IOException on a problem with writing the stream.
     */
    public void writePublicKey(OutputStream out)
        throws IOException
    {
        KeyParams params = publicKey.getParams();
        BigInteger y = publicKey.getValue();

        // Writes the first value, the second value, then y. This is the same order readPublicKey
        // expects.
        KeyStreamUtils.writeBigInteger(params.getFirstValue(), out);
        KeyStreamUtils.writeBigInteger(params.getSecondValue(), out);
        KeyStreamUtils.writeBigInteger(y, out);
    }

    /**
     * Return the public key wrapped by this streamer class.
     *
     * @return the public key wrapped in this streamer.
     */
    public PublicKeyData getPublicKey()
    {
        return publicKey;
    }
}
