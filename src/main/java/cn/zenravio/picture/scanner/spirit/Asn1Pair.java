/*
 * Models a two-element ASN.1 sequence made of an Asn1Integer and then an OctetHolder. getInstance
 * unwraps a tagged object and passes it to fromObject, which reuses an existing Asn1Pair, parses
 * any other non-null value and returns null for null. toASN1Primitive re-encodes both fields as a
 * DER sequence in the same order.
 */
package cn.zenravio.picture.scanner.spirit;

public class Asn1Pair extends ASN1Object {
    public Asn1Integer one;
    public OctetHolder two;

    public Asn1Pair(Asn1Integer one, OctetHolder two) {
        this.one = one;
        this.two = two;
    }

    public Asn1Pair(Asn1Sequence seq) {
        // Elements are cast by position, so a sequence with a different order or different types
        // throws ClassCastException.
        this.one = (Asn1Integer) seq.getObjectAt(0);
        this.two = (OctetHolder) seq.getObjectAt(1);
    }

    public static Asn1Pair getInstance(TaggedObject obj, boolean explicit) {
        return fromObject(Asn1Sequence.getInstance(obj, explicit));
    }

    public static Asn1Pair fromObject(Object obj) {
        if (obj instanceof Asn1Pair) {
            return (Asn1Pair) obj;
        } else if (obj != null) {
            return new Asn1Pair(Asn1Sequence.getInstance(obj));
        }

        return null;
    }

    @Override
    public Primitive toASN1Primitive() {
        ElementVector v = new ElementVector();

        v.add(one);
        v.add(two);

        return new DerSequence(v);
    }

    public OctetHolder getSecond() {
        return two;
    }

    public Asn1Integer getFirst() {
        return one;
    }
}
