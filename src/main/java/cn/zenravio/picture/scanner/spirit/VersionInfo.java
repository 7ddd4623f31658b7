/*
 * ASN.1 object holding two IA5 strings, built from a two-element sequence or from two Java
 * strings. g() writes them back as a DER sequence, first then second.
 */
package cn.zenravio.picture.scanner.spirit;

public class VersionInfo
        extends ASN1Object {
    public IA5StringValue first;
    public IA5StringValue second;

    public VersionInfo(ASN1Sequence seq) {
        // Any size other than two is rejected before element access, so index 0 always becomes
        // first and index 1 second.
        if (seq.size() != 2) {
            throw new IllegalArgumentException("sequence wrong size for LDSVersionInfo");
        }

        this.first = IA5StringValue.getInstance(seq.w(0));
        this.second = IA5StringValue.getInstance(seq.w(1));
    }

    public VersionInfo(String first, String second) {
        this.first = new IA5StringValue(first);
        this.second = new IA5StringValue(second);
    }

    public static VersionInfo getInstance(Object obj) {
        // An existing instance is returned as is and null yields null. Anything else goes through
        // ASN1Sequence.u and the sequence constructor.
        if (obj instanceof VersionInfo) {
            return (VersionInfo) obj;
        }
        if (obj != null) {
            return new VersionInfo(ASN1Sequence.u(obj));
        }

        return null;
    }

    @Override
    public Primitive g() {
        ElementVector v = new ElementVector();

        v.add(this.first);
        v.add(this.second);

        return new DerSequence(v);
    }

    public String getFirstString() {
        return this.first.getString();
    }

    public String getSecondString() {
        return this.second.getString();
    }
}
