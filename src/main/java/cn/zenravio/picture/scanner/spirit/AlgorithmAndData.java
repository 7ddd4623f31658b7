/*
 * Holds an algorithm description and a byte payload, and maps them to and from a two-element ASN.1
 * sequence. Decoding reads the algorithm at position 0 and the octets at position 1; toPrimitive
 * writes them back in that order as a DER sequence.
 */
package cn.zenravio.picture.scanner.spirit;

/**
 * the AlgorithmAndData object.
 * <pre>
 *            AlgorithmAndData ::= SEQUENCE {
 *                          algorithm OptionalPairSequence,
 *                          data OCTET STRING
 *            }
 * </pre>
 */
public class AlgorithmAndData extends EncodableObject {
    public OptionalPairSequence algorithm;
    public byte[] data;

    public AlgorithmAndData(Asn1Sequence seq) {
        // Only exactly two elements are accepted; a sequence of one or three elements is rejected
        // before any element is read.
        if (seq.size() != 2) {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }
        algorithm = OptionalPairSequence.getInstance(seq.getObjectAt(0));
        data = OctetHolder.getInstance(seq.getObjectAt(1)).getOctets();
    }

    public AlgorithmAndData(OptionalPairSequence algorithm, byte[] data) {
        this.algorithm = algorithm;
        // The caller's array is copied, so changing it afterwards does not alter this object; a
        // null array fails here with NullPointerException.
        this.data = new byte[data.length];
        System.arraycopy(data, 0, this.data, 0, data.length);
    }

    public static AlgorithmAndData getInstance(Object obj) {
        // Null is returned as null, and an existing instance comes back unchanged rather than
        // re-parsed.
        if (obj == null || obj instanceof AlgorithmAndData) {
            return (AlgorithmAndData) obj;
        }
        if (obj instanceof Asn1Sequence) {
            return new AlgorithmAndData((Asn1Sequence) obj);
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    @Override
    public Primitive toPrimitive() {
        ElementVector vector = new ElementVector();
        vector.add(algorithm);
        vector.add(new OctetString(this.data));
        return new DerSequence(vector);
    }

    public byte[] getData() {
        return this.data;
    }

    public OptionalPairSequence getAlgorithm() {
        return algorithm;
    }
}
