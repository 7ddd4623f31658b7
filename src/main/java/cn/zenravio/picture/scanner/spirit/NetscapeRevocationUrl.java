/*
 * Re-wraps a printable string value as a revocation URL by copying its text, and prefixes that
 * text with a fixed label in toString.
 */
package cn.zenravio.picture.scanner.spirit;

public class NetscapeRevocationUrl extends PrintableStringValue {
    public NetscapeRevocationUrl(PrintableStringValue primitive) {
        super(primitive.getString());
    }

    @Override
    public String toString() {
        return "NetscapeRevocationURL: " + this.getString();
    }
}
