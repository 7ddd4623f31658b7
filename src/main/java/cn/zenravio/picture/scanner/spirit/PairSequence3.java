/*
 * Wraps an ASN.1 sequence, reading element 0 as a NumberValue and element 1 as a
 * PrintableStringValue at construction. getInstance returns an existing PairSequence3 unchanged,
 * converts any other non-null object through Asn1Sequence.fromObject and maps null to null;
 * toPrimitive returns the sequence given to the constructor.
 */
package cn.zenravio.picture.scanner.spirit;

public class PairSequence3 extends ASN1Object {

    public Asn1Sequence sequence;

    public NumberValue firstItem;
    public PrintableStringValue secondItem;

    public PairSequence3(Asn1Sequence sequence) {
        this.sequence = sequence;

        this.firstItem = NumberValue.fromElement(sequence.getElement(0));
        this.secondItem = PrintableStringValue.fromElement(sequence.getElement(1));
    }

    public static PairSequence3 getInstance(Object obj) {
        if (obj instanceof PairSequence3) {
            return (PairSequence3) obj;
        } else if (obj != null) {
            return new PairSequence3(Asn1Sequence.fromObject(obj));
        }

        return null;
    }

    @Override
    public Primitive toPrimitive() {
        return sequence;
    }

    public PrintableStringValue getSecondItem() {
        return secondItem;
    }

    public NumberValue getFirstItem() {
        return firstItem;
    }
}
