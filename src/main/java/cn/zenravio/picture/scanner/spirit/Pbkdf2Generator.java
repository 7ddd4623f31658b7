/*
 * Derives key bytes from the inherited password, salt and iterationCount, using an HMAC built over
 * a DigestEngine. generateBytes keys the MAC with the password and fills one MAC-sized segment per
 * big-endian block counter through computeBlock, which XORs every iteration's MAC output into that
 * segment. generateKeyParameter trims the output to keySize/8 bytes. The MAC and hashBuffer are
 * per-instance state reused by every block, so calls on one instance must not overlap.
 */
package cn.zenravio.picture.scanner.spirit;

public class Pbkdf2Generator extends PasswordBasedKeyGenerator {
    public MacFunction digest;

    public byte[] hashBuffer;

    public Pbkdf2Generator() {
        this(DefaultDigests.create());
    }

    public Pbkdf2Generator(DigestEngine digest) {
        this.digest = new HmacFunction(digest);
        this.hashBuffer = new byte[this.digest.getMacSize()];
    }

    /**
     * The MAC must already be keyed by generateBytes. The first output is MAC(salt || blockIndex);
     * each later round feeds the previous output back in and XORs it into output, so the segment
     * holds U1 ^ U2 ^ … ^ Uc. A null salt is skipped, and a zero count throws.
     */
    public final void computeBlock(byte[] salt, int iterationCount, byte[] blockIndex, byte[] output, int outOff) {
        if (iterationCount == 0)
            throw new IllegalArgumentException("iteration count must be at least 1.");
        if (salt != null)
            this.digest.update(salt, 0, salt.length);
        this.digest.update(blockIndex, 0, blockIndex.length);
        this.digest.doFinal(this.hashBuffer, 0);
        System.arraycopy(this.hashBuffer, 0, output, outOff, this.hashBuffer.length);
        for (int i = 1; i < iterationCount; i++) {
            this.digest.update(this.hashBuffer, 0, this.hashBuffer.length);
            this.digest.doFinal(this.hashBuffer, 0);
            for (int i2 = 0; i2 != this.hashBuffer.length; i2++)
                output[outOff + i2] = (byte) (output[outOff + i2] ^ this.hashBuffer[i2]);
        }
    }

    public final byte[] generateBytes(int dkLen) {
        int digestSize = this.digest.getMacSize();
        int segmentCount = (dkLen + digestSize - 1) / digestSize;
        byte[] interKey = new byte[4];
        byte[] bs = new byte[segmentCount * digestSize];
        this.digest.init(new KeyParam(password));
        int segmentOff = 0;
        for (int segmentNumber = 1; segmentNumber <= segmentCount; segmentNumber++) {
            // increment the big-endian block counter
            int octet;
            // The 4-byte big-endian counter is incremented with carry before each segment, so the
            // first block index is 00 00 00 01.
            for (octet = 3; ++interKey[octet] == 0; octet--);
            computeBlock(salt, iterationCount, interKey, bs, segmentOff);
            segmentOff += digestSize;
        }
        return bs;
    }

    /**
     * keySize is in bits, and the generated bytes are cut to keySize/8. For 256 bits and a 20-byte
     * MAC, two segments (40 bytes) are made and the first 32 are kept.
     */
    public CipherParams generateKeyParameter(int keySize) {
        byte[] keyBytes = generateBytes(keySize / 8);
        return new KeyParam(ByteArrays.copyOfRange(keyBytes, 0, keySize / 8), 0, keySize / 8);
    }

    @Override
    public CipherParams generateKeyForBits(int keySize) {
        return generateKeyParameter(keySize);
    }
}
