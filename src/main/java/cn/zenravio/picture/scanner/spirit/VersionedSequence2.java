/*
 * Holds an integer version and an array of CertificateSequence elements, read from or written as a
 * two-member sequence whose second member is a set. Parsing goes through getInstance or the
 * sequence constructor, and toASN1Primitive rebuilds a DerSequence of the version followed by a
 * DerSet of the elements. The array constructor and getElements copy the array, but the elements
 * themselves are shared.
 */
package cn.zenravio.picture.scanner.spirit;

/**
 * A two-element sequence: an integer version followed by a set of elements.
 */
public class VersionedSequence2
        extends Asn1Object {
    public IntegerValue version = new IntegerValue(0L);
    public CertificateSequence[] elements;

    public VersionedSequence2(Asn1Sequence s) {
        // Null and empty input get their own message, and any other size except two is rejected
        // after that.
        if (s == null || s.size() == 0) {
            throw new IllegalArgumentException("null or empty sequence passed.");
        }
        if (s.size() != 2) {
            throw new IllegalArgumentException("Incorrect sequence size: " + s.size());
        }

        this.version = IntegerValue.getInstance(s.getObjectAt(0));
        Asn1Set setSpirit = Asn1Set.getInstance(s.getObjectAt(1));
        elements = new CertificateSequence[setSpirit.size()];
        for (int i = 0; i < elements.length; i++) {
            elements[i] = CertificateSequence.getInstance(setSpirit.getObjectAt(i));
        }

    }

    /**
     * The version keeps its default of 0 here.
     */
    public VersionedSequence2(CertificateSequence[] spirits) {
        this.elements = this.copyElements(spirits);
    }

    public static VersionedSequence2 getInstance(Object o) {
        if (o instanceof VersionedSequence2) {
            return (VersionedSequence2) o;
        } else if (o != null) {
            return new VersionedSequence2(Asn1Sequence.getInstance(o));
        }

        // Null input gives null rather than an exception.
        return null;
    }

    @Override
    public Primitive toASN1Primitive() {
        ElementVector v = new ElementVector();
        v.add(this.version);
        ElementVector setSpirit = new ElementVector();
        for (int i = 0; i < this.elements.length; i++) {
            setSpirit.add(elements[i]);
        }
        v.add(new DerSet(setSpirit));
        return new DerSequence(v);
    }

    /**
     * This is a shallow copy: a new array holding the same element references. A null argument
     * fails on spirits.length.
     */
    public final CertificateSequence[] copyElements(CertificateSequence[] spirits) {
        int length = spirits.length;
        CertificateSequence[] newSpirits = new CertificateSequence[length];
        for (int i = 0; i != length; i++) {
            newSpirits[i] = spirits[i];
        }
        return newSpirits;
    }

    public CertificateSequence[] getElements() {
        return this.copyElements(this.elements);
    }

    public int getVersion() {
        return this.version.getValue().intValue();
    }
}
