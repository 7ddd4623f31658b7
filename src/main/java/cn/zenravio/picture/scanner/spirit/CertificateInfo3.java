/*
 * Wraps a parsed sequence with typed accessors. The version is decoded once in the constructor,
 * while the time and the extensions are decoded from their positions on every getter call.
 * getInstance returns an existing instance as is, wraps any other non-null object after converting
 * it through SequenceReader.getInstance, and returns null for null.
 */
package cn.zenravio.picture.scanner.spirit;

// Wraps a sequence: element 0 is the version, 1 the extensions, 2 the time
public class CertificateInfo3 extends EncodableBase {
    public final SequenceReader sequence;
    public final PairSequence3 version;

    public CertificateInfo3(SequenceReader sequence) {
        this.sequence = sequence;
        this.version = PairSequence3.getInstance(sequence.getObjectAt(0));
    }

    public static CertificateInfo3 getInstance(Object obj) {
        if (obj instanceof CertificateInfo3) {
            return (CertificateInfo3) obj;
        } else if (obj != null) {
            return new CertificateInfo3(SequenceReader.getInstance(obj));
        }
        return null;
    }

    @Override
    public Primitive toPrimitive() {
        return sequence;
    }

    public PairSequence3 getVersion() {
        return version;
    }

    public OctetStringValue getTime() {
        return OctetStringValue.getInstance(sequence.getObjectAt(2));
    }

    public AlgorithmId getExtensions() {
        return AlgorithmId.getInstance(sequence.getObjectAt(1));
    }
}
