/*
 * Abstract base for decoded ASN.1 values: parseFromBytes reads exactly one object from a byte
 * array through a ByteCountingStream, and subclasses supply encoding, encoded length, the
 * constructed flag, value comparison and hashing. Equality is fixed here and delegates to
 * asn1Equals, while the DER and DL conversions return the object unchanged unless a subclass
 * overrides them.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.IOException;

public abstract class Primitive
        extends ASN1Object {
    /**
     * 从字节数组中解析{@link Primitive}。
     *
     * @param data 要从中解析原语的数据。
     * @return 解析后的原语。
     * @throws IOException 如果数据不能被解析成原语，或解析后仍有多余数据。
     */
    public static Primitive parseFromBytes(byte[] data)
            throws IOException {
        final ByteCountingStream s = new ByteCountingStream(data);
        final Primitive p;
        try {
            // The stream yields the first complete object only; anything after it is checked
            // below.
            p = s.readObject();
        } catch (ClassCastException e) {
            // A ClassCastException while reading is turned into an IOException, so callers deal
            // with one failure type for unreadable input.
            throw new IOException("cannot recognise object in stream");
        }
        // Bytes left unread after the first object mean the array held more than one value, so the
        // whole input is refused rather than silently truncated.
        if (s.available() != 0) {
            throw new IOException("Extra data detected in stream");
        }
        return p;
    }

    public abstract void encode(Asn1OutputStream out)
            throws IOException;

    /**
     * 原语本身即是结果，返回{@code this}。
     */
    @Override
    public Primitive toPrimitive() {
        return this;
    }

    @Override
    public final boolean equals(Object o) {
        // Any EncodableElement is first reduced with toPrimitive(), so an element that converts to
        // an equal primitive compares equal; since this method is final, subclasses change
        // equality only through asn1Equals.
        return ((this == o)
                || ((o instanceof EncodableElement)
                    && asn1Equals(((EncodableElement) o).toPrimitive())));
    }

    public abstract int encodedLength()
            throws IOException;

    public abstract boolean isConstructed();

    public abstract boolean asn1Equals(Primitive other);

    /**
     * 返回DER形式的对象，此处为{@code this}。
     *
     * @return DER形式的对象
     */
    public Primitive toDerObject() {
        return this;
    }

    /**
     * 返回DL形式的对象，此处为{@code this}。
     *
     * @return DL形式的对象
     */
    public Primitive toDlObject() {
        return this;
    }

    /**
     * Redeclared abstract so every concrete subclass must supply a hash that agrees with its
     * asn1Equals.
     */
    public abstract int hashCode();
}
