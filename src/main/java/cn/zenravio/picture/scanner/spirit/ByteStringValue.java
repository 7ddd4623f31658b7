/*
 * Adds no state or behavior to GostSboxSpec; each constructor passes its string and byte-array
 * arguments unchanged to the matching superclass constructor.
 */
package cn.zenravio.picture.scanner.spirit;

public class ByteStringValue extends GostSboxSpec {

    public ByteStringValue(String string) {
        super(string);
    }

    public ByteStringValue(String string, byte[] bytes) {
        super(string, bytes);
    }

    public ByteStringValue(byte[] bytes) {
        super(bytes);
    }

    public ByteStringValue(byte[] bytes, byte[] bytes1) {
        super(bytes, bytes1);
    }
}
