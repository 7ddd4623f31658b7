package cn.zenravio.picture.scanner.spirit;

/**
 * Derives key material by iterating an HMAC, keyed with the password, over the
 * salt and a block counter, and XORing the results of all iterations.
 */
public class KdfGenerator
        extends PbeParamsGenerator
{
    public MessageAuthCode digest;

    public byte[] buffer;

    public KdfGenerator()
    {
        this(DigestFactory.createDefault());
    }

    public KdfGenerator(Digest2 digest)
    {
        this.digest = new Hmac(digest);

        buffer = new byte[this.digest.getMacSize()];
    }

    /**
     * Fills one output block: the MAC of salt and counter, XORed with every
     * further iterated MAC.
     */
    public final void iterate(
            byte[]  salt,
            int     iterationCount,
            byte[]  encodingBuf,// block counter
            byte[]  output,
            int     outputOff)
    {
        // Only zero is rejected. A negative count skips the loop, so the output is just the first
        // MAC.
        if (iterationCount == 0)
        {
            throw new IllegalArgumentException("iteration count must be at least 1.");
        }

        if (salt != null)
        {
            digest.update(salt, 0, salt.length);
        }

        digest.update(encodingBuf, 0, encodingBuf.length);
        digest.doFinal(buffer, 0);

        System.arraycopy(buffer, 0, output, outputOff, buffer.length);

        for (int count = 1; count < iterationCount; count++)
        {
            MessageAuthCode dig = digest;
            dig.update(buffer, 0, buffer.length);
            dig.doFinal(buffer, 0);

            for (int j = 0; j != buffer.length; j++)
            {
                output[outputOff + j] ^= buffer[j];
            }
        }
    }

    public final byte[] generateBlock(int requiredLength)
    {
        int hSize = digest.getMacSize();
        // Ceiling division. With a 20-byte MAC and 32 bytes requested this gives 2 blocks, or 40
        // bytes.
        int numBlocks = (requiredLength + hSize - 1) / hSize;

        // The counter starts at zero and is incremented before each use, so the first block uses
        // counter 1.
        byte[] idBuf = new byte[4];

        byte[] buf = new byte[numBlocks * hSize];

        int off = 0;

        KeyParam key = new KeyParam(password);
        // The MAC is keyed once with the password for all blocks. This relies on it keeping its
        // key across doFinal calls.
        digest.init(key);

        for (int i = 1; i <= numBlocks; i++)
        {
            // increment the big-endian block counter
            idBuf[3]++;
            // Carry into the next byte on wrap. For example, 00 00 00 FF becomes 00 00 01 00.
            if (idBuf[3] == 0)
            {
                idBuf[2]++;
                if (idBuf[2] == 0)
                {
                    idBuf[1]++;
                    if (idBuf[1] == 0)
                    {
                        idBuf[0]++;
                    }
                }
            }

            iterate(salt, iterationCount, idBuf, buf, off);

            off += hSize;
        }

        return buf;
    }

    /**
     * Generate a key parameter derived from the password, salt and iteration
     * count we are currently initialised with.
     *
     * @param keySize the size of the key we want (in bits)
     * @return a KeyParam object.
     */
    @Override
    public CipherParams generateKey(
            int keySize)
    {
        return generateKeyBytes(keySize);
    }

    @Override
    public CipherParams generateKeyBytes(int keySize) {
        byte[] key = generateBlock(keySize / 8);
        // The block output is rounded up to whole MACs, so it is cut to keySize/8 bytes. A keySize
        // that is not a multiple of 8 loses its remainder bits.
        byte[] keyBytes = ByteUtil.copyOfRange(key, 0, (keySize / 8));
        return new KeyParam(keyBytes, 0, (keySize / 8));
    }

    @Override
    public CipherParams generateKeyWithIv(int keySize, int ivSize) {
        byte[] buf = generateBlock((keySize / 8) + (ivSize / 8));
        // The key is the first keySize/8 bytes and the IV follows. For example, a 256-bit key with
        // a 128-bit IV takes 48 bytes: key 0..31, IV 32..47.
        return new ParamsWithIv(new KeyParam(buf, 0, (keySize / 8)), buf, (keySize / 8), (ivSize / 8));
    }
}
