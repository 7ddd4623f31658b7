package cn.zenravio.picture.scanner.spirit;

import java.io.IOException;

/**
 * ASN.1 BMPString: each character is stored as two big-endian bytes.
 */
public class BMPString extends Primitive implements EncodableString {
    public final char[] chars;

    /**
     * return a BMP String from the given object.
     *
     * @param obj a BMPString or an object that can be converted into one.
     * @throws IllegalArgumentException if the object cannot be converted.
     * @return a BMPString instance, or null.
     */
    public static BMPString getInstance(
            Object obj) {
        // null and existing instances are returned as they are.
        if (obj == null || obj instanceof BMPString) {
            return (BMPString) obj;
        }

        if (obj instanceof byte[]) {
            // Parse failures and non-BMPString results alike surface as IllegalArgumentException.
            try {
                return (BMPString) Primitive.parseFromBytes((byte[]) obj);
            } catch (Exception e) {
                throw new IllegalArgumentException("encoding error in getInstance: " + e.toString());
            }
        }

        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    /**
     * return a BMP String from a tagged object.
     *
     * @param obj      the tagged object holding the object we want
     * @param explicit true if the object is meant to be explicitly
     *                 tagged false otherwise.
     * @throws IllegalArgumentException if the tagged object cannot
     *                                  be converted.
     * @return a BMPString instance, or null.
     */
    public static BMPString getInstance(
            TaggedObject obj,
            boolean explicit) {
        Primitive o = obj.getObject();

        // Implicit tagging carries no inner tag, so the raw octets are decoded directly.
        if (explicit || o instanceof BMPString) {
            return getInstance(o);
        } else {
            return new BMPString(ValueNode.getInstance(o).getOctets());
        }
    }

    /**
     * Basic constructor - byte encoded string.
     */
    public BMPString(
            byte[] string) {
        // Bytes are read in pairs; an odd trailing byte is ignored. Example: 0x00 0x41 gives 'A'.
        char[]  cs = new char[string.length / 2];

        for (int i = 0; i != cs.length; i++) {
            // The high byte is sign-extended, but the char cast keeps only the low 16 bits.
            cs[i] = (char)((string[2 * i] << 8) | (string[2 * i + 1] & 0xff));
        }

        this.chars = cs;
    }

    /**
     * Basic constructor.
     */
    public BMPString(
            char[]  string) {
        // Keeps the caller's array, so later changes to it change this string.
        this.chars = string;
    }

    /**
     * Basic constructor
     */
    public BMPString(
            String  string) {
        this.chars = string.toCharArray();
    }

    @Override
    public String getString() {
        return new String(chars);
    }

    @Override
    public String toString() {
        return getString();
    }

    /**
     * Hash and equality both use chars only, keeping them consistent.
     */
    @Override
    public int hashCode() {
        return ByteUtil.hashOf(chars);
    }

    @Override
    public boolean asn1Equals(
            Primitive  o) {
        if (!(o instanceof BMPString)) {
            return false;
        }

        BMPString  s = (BMPString)o;

        return ByteUtil.areEqual(chars, s.chars);
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public int encodedLength() {
        // One tag byte, the length field for 2 * n, then two bytes per char.
        return 1 + StreamSizeUtil.encodedLengthOfInt(2 * chars.length) + 2 * chars.length;
    }

    @Override
    public void encode(
            Asn1OutputStream  out)
            throws IOException {
        // 30 is 0x1E, the universal BMPString tag.
        out.write(30);

        out.writeLength(2 * chars.length);

        for (int i = 0; i != chars.length; i++) {
            char    c = chars[i];

            // High byte first, the same order the byte constructor reads.
            out.write((byte)(c >> 8));
            out.write((byte)c);
        }
    }
}
