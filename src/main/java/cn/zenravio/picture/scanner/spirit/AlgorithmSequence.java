/*
 * Holds an ASN.1 structure made of a version integer, an optional implicitly tagged identifier
 * under tag 0, a set, an algorithm element and an optional implicitly tagged set under tag 1. An
 * instance comes either from parsing an existing sequence by position, or from its parts, in which
 * case computeVersion derives the version. toPrimitive writes the fields back in the same order
 * with the same tag numbers, so a parsed value re-encodes to the same layout.
 */
package cn.zenravio.picture.scanner.spirit;

import java.util.Enumeration;

public class AlgorithmSequence extends ASN1Object {
    public IntegerValue version;
    public IssuerIdentifier extraTag;
    public Asn1Set serial;
    public AlgorithmInfo algorithm;
    public Asn1Set optionalTag;

    /**
     * Returns the argument unchanged when it is already this type and null for null. Any other
     * argument is parsed as a sequence, and whatever Asn1Sequence.getInstance rejects fails there.
     */
    public static AlgorithmSequence getInstance(Object obj) {
        if (obj instanceof AlgorithmSequence) {
            return (AlgorithmSequence) obj;
        } else {
            return obj != null ? new AlgorithmSequence(Asn1Sequence.getInstance(obj)) : null;
        }
    }

    public static AlgorithmSequence getInstance(Asn1TaggedObject t, boolean explicit) {
        return getInstance(Asn1Sequence.getInstance(t, explicit));
    }

    public AlgorithmSequence(Asn1Sequence seq) {
        // Element 0 must be an IntegerValue, or the cast throws ClassCastException.
        this.version = (IntegerValue) seq.getObjectAt(0);
        int index = 0;
        EncodableElement tmp = seq.getObjectAt(++index);

        // the extra tag is optional and shifts the following elements by one
        if (tmp instanceof Asn1TaggedObject) {
            this.extraTag = IssuerIdentifier.getInstance((Asn1TaggedObject) tmp, false);
            tmp = seq.getObjectAt(++index);
        }

        // Without a tagged element index is 1 here, and with one it is 2. A five-element input
        // therefore reads the version, tag, set and algorithm, then the trailing set at position
        // 4.
        this.serial = Asn1Set.getInstance(tmp);
        this.algorithm = AlgorithmInfo.getInstance(seq.getObjectAt(++index));
        // The pre-increment moves index past the algorithm even when nothing follows it. Any
        // element found there must be a tagged object, or the cast throws.
        if (seq.size() > ++index) {
            this.optionalTag = Asn1Set.getInstance((Asn1TaggedObject) seq.getObjectAt(index), false);
        }

    }

    public AlgorithmSequence(IssuerIdentifier extraTag, Asn1Set serial, AlgorithmInfo algorithm, Asn1Set optionalTag) {
        this.version = new IntegerValue(computeVersion(extraTag, serial, optionalTag));
        this.extraTag = extraTag;
        this.serial = serial;
        this.algorithm = algorithm;
        this.optionalTag = optionalTag;
    }

    public AlgorithmSequence(IssuerIdentifier extraTag, Asn1Set serial, AlgorithmInfo algorithm, OptionalTagTable optionalTag) {
        this(extraTag, serial, algorithm, Asn1Set.getInstance(optionalTag));
    }

    public static int computeVersion(IssuerIdentifier tag, Asn1Set serial, Asn1Set optionalTag) {
        int version = 0;
        // Either optional part forces version 2. Only when both are null is serial walked, so
        // serial must then be non-null. Example: with no tags and every serial entry holding
        // integer 0 the result is 0, while one entry holding 3 gives 2 and ends the scan.
        if (tag != null || optionalTag != null) {
            version = 2;
        } else {
            Enumeration en = serial.getObjects();

            while (en.hasMoreElements()) {
                TaggedChoice infoFormat = TaggedChoice.fromObject(en.nextElement());
                if (infoFormat.toIntegerPrimitive().getValue().intValue() != 0) {
                    version = 2;
                    break;
                }
            }
        }

        return version;
    }

    public IntegerValue getVersion() {
        return this.version;
    }

    public Asn1Set getSerial() {
        return this.serial;
    }

    public Asn1Set getOptionalTag() {
        return this.optionalTag;
    }

    public IssuerIdentifier getExtraTag() {
        return this.extraTag;
    }

    public AlgorithmInfo getAlgorithm() {
        return this.algorithm;
    }

    @Override
    public Primitive toPrimitive() {
        AsnVector v = new AsnVector();
        v.add(this.version);
        if (extraTag != null) {
            // false marks the tag as implicit, which mirrors the parse, since it reads this
            // element with explicit set to false; the trailing set below is written the same way
            // under tag 1.
            v.add(new TaggedObject(false, 0, extraTag));
        }

        v.add(this.serial);
        v.add(this.algorithm);
        if (this.optionalTag != null) {
            v.add(new TaggedObject(false, 1, this.optionalTag));
        }
        return new DerSequenceWrapper(v);
    }
}
