/*
 * Wraps an ASN.1 sequence of extensions and encodes as that same sequence. fromObject returns an
 * existing instance as is, wraps any other non-null object through Asn1Sequence.u, and gives null
 * for null.
 */
package cn.zenravio.picture.scanner.spirit;

/**
 * ASN.1 sequence of {@link ExtensionValue} entries.
 */
public class ExtensionList2 extends ASN1Object {
    public Asn1Sequence sequence;

    public ExtensionList2(ExtensionValue extension) {
        this.sequence = new DerSequence(extension);
    }

    public ExtensionList2(Asn1Sequence sequence) {
        this.sequence = sequence;
    }

    public static ExtensionList2 fromObject(Object obj) {
        if (obj instanceof ExtensionList2) {
            return (ExtensionList2) obj;
        }
        if (obj != null) {
            return new ExtensionList2(Asn1Sequence.u(obj));
        }
        return null;
    }

    @Override
    public Primitive toPrimitive() {
        return sequence;
    }

    public ExtensionValue[] getExtensions() {
        ExtensionValue[] result = new ExtensionValue[sequence.size()];
        for (int i = 0; i != result.length; i++) {
            // Entries are converted by ExtensionValue.n on each call, so a fresh array comes back
            // every time, and an empty sequence gives an empty array.
            result[i] = ExtensionValue.n(sequence.w(i));
        }
        return result;
    }
}
