/*
 * Computes an SSL 3.0 style MAC with one Digest2 used in two passes. reset primes the digest with
 * the secret and the inner pad, and update calls stream the message into it. doFinal then hashes
 * that inner result again behind the secret and the outer pad. init must come before any other
 * call because reset reads the secret. After doFinal the digest is primed again, so the next
 * message can follow directly.
 */
package cn.zenravio.picture.scanner.spirit;

/**
 * SSL 3.0 MAC computed over an underlying digest with inner and outer pads.
 */
public class SSL3Mac
        implements MessageAuthCode {
    public static final byte IPAD_BYTE = (byte) 0x36;
    public static final byte OPAD_BYTE = (byte) 0x5C;

    public static final byte[] IPAD = createPad(IPAD_BYTE, 48);
    public static final byte[] OPAD = createPad(OPAD_BYTE, 48);

    public Digest2 digest;
    public byte[] secret;
    public int padLength;

    public static byte[] createPad(byte padByte, int padLength) {
        byte[] padding = new byte[padLength];
        ByteUtil.fill(padding, padByte);
        return padding;
    }

    /**
     * Base constructor.
     *
     * @param digest the digest to use for MAC creation.
     */
    public SSL3Mac(Digest2 digest) {
        this.digest = digest;
        // A 20-byte digest uses 40 pad bytes and every other size uses 48. The 48-byte pad arrays
        // are read only up to this length.
        this.padLength = (digest.getDigestSize() == 20) ? 40 : 48;
    }

    @Override
    public void init(CipherParams params) {
        // params must be a KeyParam; any other type throws ClassCastException here.
        this.secret = ByteUtil.clone(((KeyParam) params).getKey());
        reset();
    }

    @Override
    public String getAlgorithmName() {
        return digest.getAlgorithmName() + "/SSL3MAC";
    }

    @Override
    public void updateSingleByte(byte in) {
        digest.updateByte(in);
    }

    @Override
    public void update(byte[] in, int inOff, int len) {
        digest.update(in, inOff, len);
    }

    @Override
    public int doFinal(byte[] out, int outOff) {
        int oLen = digest.getDigestSize();
        byte[] tmp = new byte[oLen];

        // Ends the inner hash of secret, inner pad and message into tmp, which holds getDigestSize
        // bytes.
        digest.doFinal(tmp, 0);

        digest.update(secret, 0, secret.length);
        digest.update(OPAD, 0, padLength);
        digest.update(tmp, 0, tmp.length);

        // out must have room for getMacSize bytes from outOff; the returned count comes from the
        // digest.
        int len = digest.doFinal(out, outOff);

        reset();

        return len;
    }

    /**
     * Reset the mac generator.
     */
    @Override
    public void reset() {
        digest.reset(); // Reset underlying digest

        // Initialize first block
        digest.update(secret, 0, secret.length);
        // Only padLength bytes of the 48-byte IPAD are hashed.
        digest.update(IPAD, 0, padLength);
    }

    @Override
    public int getMacSize() {
        return digest.getDigestSize();
    }

    /**
     * Return the Digest being used by this Mac.
     */
    public Digest2 getUnderlyingDigest() {
        return digest;
    }
}
