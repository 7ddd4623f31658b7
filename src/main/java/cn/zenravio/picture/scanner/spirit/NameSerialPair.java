/*
 * Models a two-element ASN.1 SEQUENCE of an Identifier followed by an IntegerValue, built either
 * from parts or from a parsed sequence, and encoded back as a DER sequence in that same order.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigInteger;

public class NameSerialPair extends ASN1Object {
    public Identifier name;
    public IntegerValue serial;

    /**
     * Reads elements 0 and 1 only; any further elements of the sequence are ignored.
     */
    public NameSerialPair(Asn1Sequence sequence) {
        name = Identifier.getInstance(sequence.getObjectAt(0));
        serial = IntegerValue.getInstance(sequence.getObjectAt(1));
    }

    public NameSerialPair(Identifier name, IntegerValue serial) {
        this.name = name;
        this.serial = serial;
    }

    public NameSerialPair(Identifier name, BigInteger serial) {
        this(name, new IntegerValue(serial));
    }

    public static NameSerialPair getTagged(Asn1TaggedObject obj, boolean declaredExplicit) {
        return getInstance(Asn1Sequence.getInstance(obj, declaredExplicit));
    }

    /**
     * Returns an existing instance unchanged, parses any other non-null object as a sequence, and
     * maps null to null.
     */
    public static NameSerialPair getInstance(Object obj) {
        if (obj instanceof NameSerialPair) {
            return (NameSerialPair)obj;
        } else if (obj != null) {
            return new NameSerialPair(Asn1Sequence.getInstance(obj));
        }

        return null;
    }

    @Override
    public Primitive toASN1Primitive() {
        ElementVector v = new ElementVector();

        v.add(name);
        v.add(serial);

        return new DerSequence(v);
    }

    public Identifier getName() {
        return name;
    }

    public IntegerValue getSerial() {
        return serial;
    }
}
