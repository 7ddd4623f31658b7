/*
 * Holds a pair parsed from, or encoded as, a sequence: a required first element followed by an
 * optional second one.
 */
package cn.zenravio.picture.scanner.spirit;

public class PairSequence2 extends AsnObject {
    public AsnWrapper first;
    public AsnValue second;

    public PairSequence2(AsnWrapper first) {
        this(first, null);
    }

    public PairSequence2(AsnWrapper first, AsnValue second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Accepts only a one- or two-element sequence and throws for any other size; with one element,
     * second stays null.
     */
    public PairSequence2(Asn1Sequence sequence) {
        if (sequence.size() < 1 || sequence.size() > 2)
            throw new IllegalArgumentException("Bad sequence size: " + sequence.size());
        Object object = sequence.getObjectAt(0);
        this.first = AsnWrapper.getInstance(object);
        if (sequence.size() > 1)
            this.second = AsnValue.getInstance(sequence.getObjectAt(1));
    }

    /**
     * Returns an existing instance as it is, parses any other non-null object as a sequence, and
     * maps null to null.
     */
    public static PairSequence2 getInstance(Object obj) {
        if (obj instanceof PairSequence2)
            return (PairSequence2) obj;
        if (obj != null)
            return new PairSequence2(Asn1Sequence.getInstance(obj));
        return null;
    }

    /**
     * Encodes first, then second only when present, so a pair whose second is null encodes as a
     * one-element sequence.
     */
    @Override
    public Primitive toPrimitive() {
        ElementVector elementVector = new ElementVector();
        elementVector.add(this.first.toPrimitive());
        if (null != this.second)
            elementVector.add(this.second.toPrimitive());
        return new DerSequence(elementVector);
    }

    public AsnWrapper getFirst() {
        return this.first;
    }

    public AsnValue getSecond() {
        return this.second;
    }
}
