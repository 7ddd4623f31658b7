/*
 * Wraps one Asn1Sequence, exposes it as the primitive form and gives indexed access to its
 * elements; instances come from an element array, an existing sequence or getInstance.
 */
package cn.zenravio.picture.scanner.spirit;

public class EncodableSequenceWrapper extends Asn1Object {
    public Asn1Sequence sequence;

    public static EncodableSequenceWrapper getInstance(Object obj) {
        if (obj instanceof EncodableSequenceWrapper) {
            return (EncodableSequenceWrapper) obj;
        } else if (obj instanceof Asn1Sequence) {
            return new EncodableSequenceWrapper(Asn1Sequence.getInstance(obj));
        }

        // Null input also lands here, since instanceof is false for null.
        return null;
    }

    public EncodableSequenceWrapper(EncodableElement[] objs) {
        ElementVector v = new ElementVector();
        for (int i = 0; i < objs.length; i++) {
            v.add(objs[i]);
        }
        // Elements keep their array order in the DerSequence.
        sequence = new DerSequence(v);
    }

    public EncodableSequenceWrapper(Asn1Sequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public Primitive toPrimitive() {
        return sequence;
    }

    public EncodableElement getElement(int i) {
        return EncodableElement.getInstance(sequence.getObjectAt(i));
    }

    public int size() {
        return sequence.size();
    }
}
