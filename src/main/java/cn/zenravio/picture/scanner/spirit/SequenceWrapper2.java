/*
 * Wraps a sequence that has one required element and an optional second one. getInstance builds
 * the wrapper, and toASN1Primitive writes the elements back in the same order, leaving out the
 * second one when it is absent.
 */
package cn.zenravio.picture.scanner.spirit;

public class SequenceWrapper2
    extends EncodableBase
     {

    /**
     * Returns the argument as is if it already has this type, null for null, and otherwise
     * converts it through Asn1Sequence.getInstance.
     */
    public static SequenceWrapper2 getInstance(Object obj) {
        if (obj instanceof SequenceWrapper2) {
            return (SequenceWrapper2) obj;
        }

        if (obj != null) {
            return new SequenceWrapper2(Asn1Sequence.getInstance(obj));
        }
        return null;
    }

    public PrimaryValue getPrimary() {
        return primary;
    }

    public OptionalValue getOptional() {
        return optional;
    }

    public final PrimaryValue primary;

    public final OptionalValue optional;

    /**
     * Element 0 must be present. The second element is read only when the size is exactly 2, so a
     * longer sequence leaves optional null.
     */
    public SequenceWrapper2(Asn1Sequence seq) {
        this.primary =  PrimaryValue.getInstance(seq.getObjectAt(0));
        // the second element is optional
        this.optional = (seq.size() == 2) ? OptionalValue.getInstance(seq.getObjectAt(1)) : null;
    }

    @Override
    public Primitive toASN1Primitive() {
        ElementVector v = new ElementVector();
        v.add(primary);
        if (optional != null) {
            v.add(optional);
        }
        return new DerSequence(v);
    }
}
