/*
 * Holds a key, an IV and an iteration count for subclasses, plus a static char-to-byte helper.
 */
package cn.zenravio.picture.scanner.spirit;

public abstract class PasswordBytesConverter {
    public int iterations;
    public byte[] ivBytes;
    public byte[] keyBytes;

    /**
     * Null input yields an empty array.
     */
    public static byte[] toBytes(char[] chars) {
        if (chars != null) {
            return Utf8Encoder.toUtf8Bytes(chars);
        }
        return new byte[0];
    }

    public void setParams(byte[] key, byte[] iv, int iterationCount) {
        this.keyBytes = key;
        this.ivBytes = iv;
        this.iterations = iterationCount;
    }
}
