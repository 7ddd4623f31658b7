/*
 * Produces pseudo-random bytes by chaining hashes through one Digest2 instance. The key array
 * carries the seed state, and the buffer array holds the latest output block. Seeding folds new
 * input into the key. Each output block hashes the block counter, the previous block and the key.
 * Every RESEED_INTERVAL blocks the key itself is re-hashed with a key counter. The public entry
 * points lock on this object because every step feeds the same digest.
 */
package cn.zenravio.picture.scanner.spirit;

public class DigestRandomSource
    implements SeedableRandomSource
{
    /**
     * This field is public, static and not final, so a change affects every instance. With 10, the
     * first rekey follows the ninth block, when blockCounter reaches 10. A value of 0 would make
     * the modulo in generateBlock throw ArithmeticException.
     */
    public static long RESEED_INTERVAL = 10;

    public long  blockCounter;

    public long  keyCounter;

    public byte[] key;
    public byte[] buffer;
    public Digest2 digest;

    public DigestRandomSource(Digest2 digest)
    {
        this.digest = digest;
        this.key = new byte[digest.getDigestSize()];
        this.keyCounter  = 1;
        this.buffer = new byte[digest.getDigestSize()];
        this.blockCounter = 1;
    }

    @Override
    public void addSeed(byte[] seed)
    {
        // The key becomes the hash of the seed followed by the old key, so earlier seeding is kept
        // rather than replaced.
        synchronized (this)
        {
            this.updateDigest(seed);
            this.updateDigest(this.key);
            this.finishDigest(this.key);
        }
    }

    @Override
    public void nextBytes(byte[] bytes)
    {
        fillBytes(bytes, 0, bytes.length);
    }

    @Override
    public void fillBytes(byte[] output, int outOff, int outLen)
    {
        // A fresh block is generated before copying, even when bytes of the previous block went
        // unused, so no output byte is handed out twice. A zero-length request still advances the
        // state by one block.
        synchronized (this)
        {
            this.generateBlock();

            int bOff = 0;
            int end = outOff + outLen;

            while (outOff != end)
            {
                // Once all digest-size bytes of the buffer are used, another block is chained in.
                // For example, with a 20-byte digest a 50-byte request uses three blocks.
                if (bOff == buffer.length)
                {
                    this.generateBlock();
                    bOff = 0;
                }

                output[outOff] = buffer[bOff];


                outOff++;
                bOff++;
            }
        }
    }

    @Override
    public void addSeedLong(long state)
    {
        synchronized (this)
        {
            this.updateLong(state);
            this.updateDigest(this.key);
            this.finishDigest(this.key);
        }
    }

    /**
     * rekey and generateBlock take no lock themselves. They rely on the callers' synchronized
     * blocks, because interleaved updates would mix two inputs in the shared digest.
     */
    public final void rekey()
    {
        this.updateDigest(this.key);
        this.updateLong(keyCounter++);
        this.finishDigest(this.key);
    }
    
    /**
     * Feeds the long least-significant byte first, so 1 is hashed as 01 followed by seven 00
     * bytes.
     */
    public final void updateLong(long value)
    {
        for (int i = 0; i != 8; i++)
        {
            digest.updateByte((byte)value);
            value >>>= 8;
        }
    }

    public final void finishDigest(byte[] key)
    {
        this.digest.doFinal(key, 0);
    }

    public final void updateDigest(byte[] key)
    {
        this.digest.update(key, 0, key.length);
    }

    public final void generateBlock()
    {
        this.updateLong(this.blockCounter++);
        this.updateDigest(this.buffer);
        this.updateDigest(this.key);
        this.finishDigest(this.buffer);

        if (this.blockCounter % RESEED_INTERVAL == 0)
        {
            this.rekey();
        }
    }

}
