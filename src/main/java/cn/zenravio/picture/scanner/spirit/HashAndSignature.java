package cn.zenravio.picture.scanner.spirit;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A pair of hash and signature algorithm identifiers, each a uint8.
 */
public class HashAndSignature
{
    /**
     * Held in a short so the full unsigned 0..255 range of a uint8 fits without sign issues.
     */
    public short hash;
    public short signature;

    /**
     * @throws IllegalArgumentException if the argument values are not in range (0..255), or if
     * 'signature' is 0 ("anonymous").
     */
    public HashAndSignature(short hash, short signature)
    {
        // Validation order matters: range checks run before the anonymous check, so an
        // out-of-range value is reported as such first.
        if (!TlsIoUtils.isValidUint8(hash))
        {
            throw new IllegalArgumentException("'hash' should be a uint8");
        }
        if (!TlsIoUtils.isValidUint8(signature))
        {
            throw new IllegalArgumentException("'signature' should be a uint8");
        }
        if (signature == 0)
        {
            // The "anonymous" value must not be used as a signature algorithm here
            throw new IllegalArgumentException("'signature' MUST NOT be \"anonymous\"");
        }

        this.hash = hash;
        this.signature = signature;
    }

    /**
     * Reads exactly two bytes, hash then signature. The constructor rejects a signature of 0, so
     * parse throws IllegalArgumentException on that input.
     */
    public static HashAndSignature parse(InputStream input) throws IOException
    {
        short hash = TlsIoUtils.readUint8(input);
        short signature = TlsIoUtils.readUint8(input);
        return new HashAndSignature(hash, signature);
    }

    /**
     * Writes in the same order parse reads: hash first, then signature.
     */
    public void encode(OutputStream output) throws IOException
    {
        TlsIoUtils.writeUint8(this.getHash(), output);
        TlsIoUtils.writeUint8(this.getSignature(), output);
    }

    public short getHash()
    {
        return hash;
    }

    public short getSignature()
    {
        return signature;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof HashAndSignature))
        {
            return false;
        }

        HashAndSignature other = (HashAndSignature)obj;
        return other.getHash() == this.getHash() && other.getSignature() == this.getSignature();
    }

    @Override
    public int hashCode()
    {
        // Both fields are at most 255, so the shift keeps them in separate bits. For example, hash
        // 4 and signature 1 give 0x40001, and distinct pairs never collide.
        return (this.getHash() << 16) | this.getSignature();
    }
}
