/*
 * Mixes a digest of a byte array back into that array: applyKeystream feeds the message to the
 * held Digest2, adds the output to the message as a little-endian number and then adds one,
 * changing the caller's array in place. The message must be no longer than the digest size,
 * because addInPlace indexes the source by the destination's length.
 */
package cn.zenravio.picture.scanner.spirit;

public class DigestStreamCipher {
    public Digest2 digest;

    public DigestStreamCipher(Digest2 digest) {
        this.digest = digest;
    }

    /**
     * Carries move from index 0 upward and a carry out of the last byte is dropped; for example
     * {0xFF,0x00} plus {0x01,0x00} gives {0x00,0x01}.
     */
    public final void addInPlace(byte[] dst, byte[] src) {
        int carry = 0, len = dst.length;
        for (int i = 0; i < len; i++) {
            carry += (dst[i] & 0xff) + (src[i] & 0xff);
            dst[i] = (byte) carry;
            carry >>= 8;
        }
    }

    /**
     * Adds one the same way, so an all-0xFF array wraps to all zeros.
     */
    public final void increment(byte[] dst) {
        int carry = 0x1, len = dst.length;
        for (int i = 0; i < len; i++) {
            carry += (dst[i] & 0xff);
            dst[i] = (byte) carry;
            carry >>= 8;
        }
    }

    // Digests the message, adds the digest into it and increments it; returns the digest.
    public byte[] applyKeystream(byte[] message) {
        byte[] key;
        key = new byte[message.length];
        digest.update(message, 0, message.length);
        byte[] tmp = new byte[digest.getDigestSize()];
        digest.doFinal(tmp, 0);
        addInPlace(message, tmp);
        increment(message);
        return tmp;
    }
}
