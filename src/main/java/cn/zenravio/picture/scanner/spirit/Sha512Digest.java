/*
 * Computes SHA-512 digests on top of LongDigest, which holds the chaining words H1 to H8 and
 * supplies finish, copyIn and the state encoding used here. reset loads the starting words.
 * doFinal completes the input, writes the eight words out and resets again. The Memoable and
 * encoded-state methods copy or restore a running digest.
 */
package cn.zenravio.picture.scanner.spirit;

public class Sha512Digest
        extends LongDigest
{
    public static final int DIGEST_LENGTH = 64;

    public Sha512Digest()
    {
    }

    public Sha512Digest(Sha512Digest t)
    {
        super(t);
    }

    /**
     * Rebuilds a running digest from bytes produced by getEncodedState.
     */
    public Sha512Digest(byte[] encodedState)
    {
        restoreState(encodedState);
    }

    @Override
    public String getAlgorithmName()
    {
        return "SHA-512";
    }

    @Override
    public int getDigestSize()
    {
        return DIGEST_LENGTH;
    }

    @Override
    public int doFinal(
            byte[]  out,
            int     outOff)
    {
        // finish completes the pending input in LongDigest, so H1 to H8 hold their final values
        // before they are written.
        finish();

        // Eight words of 8 bytes each, written big-endian, fill 64 bytes, so out needs at least
        // outOff + 64 bytes; for example, outOff 16 fills bytes 16 through 79.
        BigEndianCodec.writeLong(this.H1, out, outOff);
        BigEndianCodec.writeLong(this.H2, out, outOff + 8);
        BigEndianCodec.writeLong(this.H3, out, outOff + 16);
        BigEndianCodec.writeLong(this.H4, out, outOff + 24);
        BigEndianCodec.writeLong(this.H5, out, outOff + 32);
        BigEndianCodec.writeLong(this.H6, out, outOff + 40);
        BigEndianCodec.writeLong(this.H7, out, outOff + 48);
        BigEndianCodec.writeLong(this.H8, out, outOff + 56);

        // Resetting after output lets the same instance start a new digest without a separate
        // reset call.
        reset();

        return DIGEST_LENGTH;
    }

    /**
     * reset the chaining variables
     */
    @Override
    public void reset()
    {
        super.reset();

        /*
         * initial hash values
         */
        H1 = 0x6a09e667f3bcc908l;
        H2 = 0xbb67ae8584caa73bl;
        H3 = 0x3c6ef372fe94f82bl;
        H4 = 0xa54ff53a5f1d36f1l;
        H5 = 0x510e527fade682d1l;
        H6 = 0x9b05688c2b3e6c1fl;
        H7 = 0x1f83d9abfb41bd6bl;
        H8 = 0x5be0cd19137e2179l;
    }

    @Override
    public Memoable copy()
    {
        return new Sha512Digest(this);
    }

    @Override
    public void reset(Memoable other)
    {
        // other must be a Sha512Digest; any other Memoable fails this cast with
        // ClassCastException.
        Sha512Digest d = (Sha512Digest)other;

        copyIn(d);
    }

    @Override
    public byte[] getEncodedState()
    {
        // The buffer is sized by getEncodedStateSize so that writeEncodedState has room for the
        // whole state.
        byte[] encoded = new byte[getEncodedStateSize()];
        super.writeEncodedState(encoded);
        return encoded;
    }
}
