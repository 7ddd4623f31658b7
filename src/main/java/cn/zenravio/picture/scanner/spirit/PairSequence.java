/*
 * Holds an ASN.1 INTEGER and one further element as an ordered pair. The pair is built either
 * directly or from entries 0 and 1 of an Asn1Sequence, and toPrimitive writes it back as a DER
 * sequence in the same order.
 */
package cn.zenravio.picture.scanner.spirit;

public class PairSequence
        extends Asn1Object {
    public Asn1Integer first;
    public EncodableElement second;

    public PairSequence(Asn1Integer first, EncodableElement second) {
        this.first = first;
        this.second = second;
    }

    public PairSequence(Asn1Sequence sequence) {
        this.first = Asn1Integer.getInstance(sequence.getElementAt(0));
        this.second = sequence.getElementAt(1);
    }

    public static PairSequence getInstance(Asn1TaggedObject object, boolean explicitly) {
        return PairSequence.getInstance(Asn1Sequence.getInstance(object, explicitly));
    }

    /**
     * Returns the argument unchanged if it is already a PairSequence, returns null for null, and
     * converts anything else through Asn1Sequence.getInstance.
     */
    public static PairSequence getInstance(Object o) {
        if (o instanceof PairSequence) {
            return (PairSequence) o;
        }
        if (o != null) {
            return new PairSequence(Asn1Sequence.getInstance(o));
        }
        return null;
    }

    @Override
    public Primitive toPrimitive() {
        ElementVector vector = new ElementVector();
        vector.add(this.first);
        vector.add(this.second);
        return new DerSequence(vector);
    }

    public EncodableElement getSecond() {
        return this.second;
    }

    public Asn1Integer getFirst() {
        return this.first;
    }
}
