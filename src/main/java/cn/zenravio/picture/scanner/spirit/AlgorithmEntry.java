/*
 * Holds a two-part ASN.1 structure: a tagged value followed by any encodable element. The sequence
 * constructor and fromObject read it from a sequence, and toPrimitive writes it back as a DER
 * sequence in the same order.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.IOException;

public class AlgorithmEntry extends EncodableBase
{
    public TaggedValue algorithm;

    public EncodableElement payload;

    public AlgorithmEntry(TaggedValue algorithm, EncodableElement payload)
    {
        this.algorithm = algorithm;
        this.payload = payload;
    }
    /**
     * Rejects any sequence whose size is not exactly two. A first element that is not a
     * TaggedValue fails with ClassCastException at the cast. A failure while re-encoding the
     * second element surfaces as an IllegalStateException with no message.
     */
    public AlgorithmEntry(Asn1Sequence seq) {
        if (seq.size() != 2) {
            throw new IllegalArgumentException("Bad sequence size: "
                    + seq.size());
        }

        this.algorithm = (TaggedValue) seq.getObjectAt(0);

        // Re-parse the second element from its DER encoding
        try {
            this.payload = Primitive.fromByteArray(
                    seq.getObjectAt(1).toPrimitive().getEncoded("DER"));
        } catch (IOException e) {
            throw new IllegalStateException();
        }
    }
    /**
     * Returns an existing instance unchanged and returns null for null. Any other object is turned
     * into a new instance from whatever Asn1Sequence.getInstance makes of it.
     */
    public static AlgorithmEntry fromObject(Object obj) {
        if (obj instanceof AlgorithmEntry) {
            return (AlgorithmEntry) obj;
        }
        if (obj != null) {
            return new AlgorithmEntry(Asn1Sequence.getInstance(obj));
        }
        return null;
    }
    @Override
    public Primitive toPrimitive() {
        ElementVector elementVector = new ElementVector();
        elementVector.add(algorithm);
        elementVector.add(payload);
        return new DerSequence(elementVector);
    }

    public TaggedValue getAlgorithm() {
        return algorithm;
    }

    public EncodableElement getPayload() {
        return payload;
    }
}
