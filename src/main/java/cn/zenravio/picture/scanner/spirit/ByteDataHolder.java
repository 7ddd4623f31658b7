/*
 * Holds a byte array by reference; neither the constructor nor the getter copies or checks it.
 */
package cn.zenravio.picture.scanner.spirit;

public class ByteDataHolder implements ByteContent {
    /**
     * 二进制数组
     */
    public byte[] data;

    public ByteDataHolder(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return this.data;
    }
}
