/*
 * Pairs a type identifier integer with its data and encodes both as a two-element DER sequence.
 * The constructor chosen sets the form: a BigInteger gives the integer field type with that value,
 * and int arguments build a basis-type sequence. A parsed sequence takes element 0 as the type and
 * element 1 as the data. getInstance returns existing instances as is and returns null for null.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigInteger;

/**
 * A type identifier with its parameters: either an integer or a sequence describing a basis.
 */
public class TypeDataSpec extends ASN1Object implements FieldTypeIdentifiers {
    public Asn1Integer type;
    public Primitive data;

    /**
     * Shorthand for the single-term basis form, with rank and pivot both zero.
     */
    public TypeDataSpec(int pos, int len) {
        this(pos, len, 0, 0);
    }

    public TypeDataSpec(int pos, int len, int rank, int pivot) {
        type = FieldTypeIdentifiers.BASIS_FIELD_TYPE;

        ElementVector seq = new ElementVector();

        seq.add(new IntegerValue(pos));

        // A zero third value means a single-term basis.
        if (rank == 0) {
            // With rank zero the pivot must also be zero. For example, (163, 7, 0, 0) gives the
            // sequence 163, the single-term id, then 7.
            if (pivot != 0) {
                throw new IllegalArgumentException("inconsistent k values");
            }
            seq.add(FieldTypeIdentifiers.SINGLE_TERM_BASIS);
            seq.add(new IntegerValue(len));
        } else {
            // Three terms need len < rank < pivot, so (163, 3, 6, 7) passes while (163, 6, 3, 7)
            // throws.
            if (rank <= len || pivot <= rank) {
                throw new IllegalArgumentException("inconsistent k values");
            }

            seq.add(FieldTypeIdentifiers.THREE_TERM_BASIS);
            ElementVector segment = new ElementVector();
            segment.add(new IntegerValue(len));
            segment.add(new IntegerValue(rank));
            segment.add(new IntegerValue(pivot));
            seq.add(new DerSequence(segment));
        }
        data = new DerSequence(seq);
    }

    public TypeDataSpec(Asn1Sequence seq) {
        type = Asn1Integer.getInstance(seq.getObjectAt(0));
        data = seq.getObjectAt(1).toASN1Primitive();
    }

    public TypeDataSpec(BigInteger unsigned) {
        type = FieldTypeIdentifiers.INTEGER_FIELD_TYPE;
        data = new IntegerValue(unsigned);
    }

    public static TypeDataSpec getInstance(Object input) {
        if (input instanceof TypeDataSpec) {
            return (TypeDataSpec) input;
        } else if (input != null) {
            return new TypeDataSpec(Asn1Sequence.getInstance(input));
        }

        return null;
    }

    @Override
    public Primitive toASN1Primitive() {
        ElementVector sec = new ElementVector();

        sec.add(type);
        sec.add(data);

        return new DerSequence(sec);
    }

    public Asn1Integer getType() {
        return type;
    }

    public Primitive getData() {
        return data;
    }
}
