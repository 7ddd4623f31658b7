/*
 * Holds one record made of ASN.1 elements, which can be read from a sequence or built from values,
 * then written back as a DER sequence. The sequence constructor takes five leading elements by
 * position and sorts any further ones by their type or tag number. The value constructor fixes
 * version at 1. getInstance chooses between returning the given object and parsing it. toPrimitive
 * writes the fields in a fixed order, using for tags 0 and 1 the same boolean flags the parser
 * passes when reading them.
 */
package cn.zenravio.picture.scanner.spirit;

import java.util.Enumeration;

public class TaggedAsn1Record
        extends Asn1Object {
    /**
     * The fields are public and mutable, so callers can change them after construction.
     * toPrimitive reads whatever they hold when it is called.
     */
    public IntegerValue version;
    public Asn1Integer algorithm;
    public WrappedKey issuer;
    public IntegerValue serialNumber;
    public OptionalElement validity;
    public SubjectInfo subjectInfo;
    /**
     * The sequence constructor starts this at false, so it is non-null there. The value
     * constructor stores whatever is passed, null included.
     */
    public BooleanValue parameters;
    public IntegerValue optionalCount;
    public Identifier tagZeroValue;
    public Extension tagOneValue;

    public TaggedAsn1Record(
            Asn1Sequence trusted) {
        // The first five elements are required and read in this order. With fewer,
        // Enumeration.nextElement throws NoSuchElementException.
        Enumeration en = trusted.getObjects();
        version = IntegerValue.getInstance((en.nextElement()));
        algorithm = Asn1Integer.getInstance((en.nextElement()));
        issuer = WrappedKey.getInstance((en.nextElement()));
        serialNumber = IntegerValue.getInstance((en.nextElement()));
        validity = OptionalElement.getInstance((en.nextElement()));
        parameters = BooleanValue.fromBoolean(false);

        // The remaining elements are optional and recognised by their type or tag.
        while (en.hasMoreElements()) {
            // Each further element must be an Asn1Object, or the cast throws ClassCastException.
            // Elements that match no branch are skipped without error, and a repeated type or tag
            // overwrites the earlier value.
            Asn1Object o = (Asn1Object) en.nextElement();
            if (o instanceof Asn1TaggedObject) {
                Asn1TaggedObject t = (Asn1TaggedObject) o;
                switch (t.getTagNumber()) {
                    case 0:
                        tagZeroValue = Identifier.getInstance(t, true);
                        break;
                    case 1:
                        tagOneValue = Extension.getInstance(t, false);
                        break;
                    default:
                        // Any tag other than 0 or 1 ends parsing of the whole record with an
                        // exception.
                        throw new IllegalArgumentException("Unknown tag value " + t.getTagNumber());
                }
            } else if (o instanceof Asn1Sequence || o instanceof SubjectInfo) {
                subjectInfo = SubjectInfo.getInstance(o);

            } else if (o instanceof BooleanValue) {
                parameters = BooleanValue.getInstance(o);
            } else if (o instanceof IntegerValue) {
                optionalCount = IntegerValue.getInstance(o);
            }
        }
    }

    public TaggedAsn1Record(
            Asn1Integer _algorithm,
            WrappedKey issuer,
            IntegerValue serialNumber,
            OptionalElement validity,
            SubjectInfo subjectInfo,
            BooleanValue parameters,
            IntegerValue optionalCount,
            Identifier tagZeroValue,
            Extension tagOneValue) {
        // version is set to 1 whatever the other arguments are, and no argument is checked for
        // null.
        this.version = new IntegerValue(1L);
        this.algorithm = _algorithm;
        this.issuer = issuer;
        this.serialNumber = serialNumber;
        this.validity = validity;
        this.subjectInfo = subjectInfo;
        this.parameters = parameters;
        this.optionalCount = optionalCount;
        this.tagZeroValue = tagZeroValue;
        this.tagOneValue = tagOneValue;
    }

    public static TaggedAsn1Record getInstance(
            Object o) {
        // An existing record is returned as the same object, not copied. Null gives null, and
        // anything else is parsed through Asn1Sequence.getInstance.
        if (o instanceof TaggedAsn1Record) {
            return (TaggedAsn1Record) o;
        } else if (o != null) {
            return new TaggedAsn1Record(Asn1Sequence.getInstance(o));
        }

        return null;
    }

    public IntegerValue getVersion() {
        return version;
    }

    public Asn1Integer getAlgorithm() {
        return algorithm;
    }

    public IntegerValue getSerialNumber() {
        return serialNumber;
    }

    public WrappedKey getIssuer() {
        return issuer;
    }

    public OptionalElement getValidity() {
        return validity;
    }

    public SubjectInfo getSubjectInfo() {
        return subjectInfo;
    }

    public BooleanValue getParameters() {
        return parameters;
    }

    public IntegerValue getOptionalCount() {
        return optionalCount;
    }

    public Identifier getTagZeroValue() {
        return tagZeroValue;
    }

    public Extension getTagOneValue() {
        return tagOneValue;
    }

    /**
     * Encodes the fields as a sequence. Absent optional fields are skipped,
     * and the boolean parameters are written only when true.
     */
    @Override
    public Primitive toPrimitive() {
        ElementVector v = new ElementVector();

        // The five required fields are added in parse order without null checks.
        v.add(version);
        v.add(algorithm);
        v.add(issuer);
        v.add(serialNumber);
        v.add(validity);

        if (subjectInfo != null) {
            v.add(subjectInfo);
        }

        // A false parameters is left out. The sequence constructor reads that absence back as its
        // false default.
        if (this.parameters != null && parameters.isTrue()) {
            v.add(parameters);
        }

        if (optionalCount != null) {
            v.add(optionalCount);
        }

        if (tagZeroValue != null) {
            // Tag 0 is written with flag true and tag 1 with false, the same second argument the
            // sequence constructor passes to Identifier.getInstance and Extension.getInstance.
            v.add(new TaggedObject(true, 0, tagZeroValue));
        }

        if (tagOneValue != null) {
            v.add(new TaggedObject(false, 1, tagOneValue));
        }

        return new DerSequence(v);
    }
}
