/*
 * Holds an algorithm number and its parameters, built directly, from a two-element ASN.1 sequence
 * or through getInstance. toASN1Primitive turns them back into a DER sequence of the same two
 * elements.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.IOException;

public class AlgorithmIdentifierInfo extends ASN1Object {
    public Asn1Integer algorithm;
    public EncodableElement parameters;

    public AlgorithmIdentifierInfo(Asn1Integer algorithm, EncodableElement parameters) {
        this.algorithm = algorithm;
        this.parameters = parameters;
    }

    /**
     * Element 0 must be an Asn1Integer, or the cast throws ClassCastException, and its value is
     * copied into a new Asn1Integer. Element 1 is re-encoded as DER and parsed back, and any
     * IOException there surfaces as IllegalStateException.
     */
    public AlgorithmIdentifierInfo(Asn1Sequence seq) {
        if (seq.size() != 2) {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }
        this.algorithm = new Asn1Integer(((Asn1Integer) seq.getObjectAt(0)).getValue());
        try {
            parameters = Primitive.fromByteArray(seq.getObjectAt(1).toASN1Primitive().getEncoded("DER"));
        } catch (IOException e) {
            throw new IllegalStateException();
        }
    }

    /**
     * Returns an existing instance unchanged and null for null; anything else is parsed as a
     * sequence.
     */
    public static AlgorithmIdentifierInfo getInstance(Object obj) {
        if (obj instanceof AlgorithmIdentifierInfo) {
            return (AlgorithmIdentifierInfo) obj;
        } else if (obj != null) {
            return new AlgorithmIdentifierInfo(Asn1Sequence.getInstance(obj));
        } else {
            return null;
        }
    }

    /**
     * Encodes the algorithm and its parameters as a DER sequence.
     */
    @Override
    public Primitive toASN1Primitive() {
        ElementVector v = new ElementVector();
        v.add(algorithm);
        v.add(parameters);
        return new DerSequence(v);
    }

    public Asn1Integer getAlgorithm() {
        return algorithm;
    }

    public EncodableElement getParameters() {
        return parameters;
    }
}
