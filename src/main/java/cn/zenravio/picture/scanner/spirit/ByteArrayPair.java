/*
 * Bundles two byte arrays and an int count into one CipherParams object; the fields are public and
 * mutable, so the getters and direct field access always see the same values.
 */
package cn.zenravio.picture.scanner.spirit;

public class ByteArrayPair implements CipherParams {

    public byte[] first;
    public byte[] second;
    public int count;

    /**
     * The arrays are retained by this object (not copied).
     */
    public ByteArrayPair(byte[] first, byte[] second, int count) {
        this.first = first;
        this.second = second;
        this.count = count;
    }

    public byte[] getFirst() {
        return first;
    }

    public byte[] getSecond() {
        return second;
    }


    public int getCount() {
        return count;
    }
}
