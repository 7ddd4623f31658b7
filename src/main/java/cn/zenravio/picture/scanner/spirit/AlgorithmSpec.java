/*
 * Holds an algorithm integer with a set of parameters and converts between that pair and a
 * two-element DER sequence. getInstance returns an existing instance as is, parses any other
 * non-null input as a sequence, and returns null for null. toASN1Primitive writes the fields in
 * the same order the sequence constructor reads them.
 */
package cn.zenravio.picture.scanner.spirit;

public class AlgorithmSpec extends ASN1Object {
    public Asn1Integer algorithm;
    public Asn1Set parameters;

    public AlgorithmSpec(Asn1Integer algorithm, Asn1Set parameters) {
        this.algorithm = algorithm;
        this.parameters = parameters;
    }

    /**
     * Element 0 must be an integer and element 1 a set, otherwise the casts throw
     * ClassCastException.
     */
    public AlgorithmSpec(Asn1Sequence capture) {
        this.algorithm = (Asn1Integer) capture.getObjectAt(0);
        this.parameters = (Asn1Set) capture.getObjectAt(1);
    }

    public static AlgorithmSpec getInstance(Object input) {
        if (input instanceof AlgorithmSpec) {
            return (AlgorithmSpec) input;
        } else if (input != null) {
            return new AlgorithmSpec(Asn1Sequence.getInstance(input));
        }

        return null;
    }

    @Override
    public Primitive toASN1Primitive() {
        ElementVector sec = new ElementVector();

        sec.add(algorithm);
        sec.add(parameters);

        return new DerSequence(sec);
    }

    public Asn1Integer getAlgorithm() {
        return algorithm;
    }

    public Asn1Set getParameters() {
        return parameters;
    }

    public EncodableElement[] getEntries() {
        return parameters.toArray();
    }
}
