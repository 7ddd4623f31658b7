/*
 * Holds one encodable element, either wrapped under a context tag from 1 to 4 or kept untagged,
 * and reads it back by tag. Constructors pick the tag from the argument's type. getValue and
 * toIntegerPrimitive switch on the tag number of a tagged element and decode it with the matching
 * type's getInstance.
 */
package cn.zenravio.picture.scanner.spirit;

public class TaggedChoice extends ASN1Object implements Encodable {
    public EncodableElement encodable;

    /**
     * Returns null for null and the same instance for a TaggedChoice; any type other than
     * Asn1Sequence or Asn1TaggedObject gets IllegalArgumentException.
     */
    public static TaggedChoice fromObject(Object obj) {
        if (obj == null || (obj instanceof TaggedChoice)) {
            return (TaggedChoice) obj;
        }
        if (obj instanceof Asn1Sequence) {
            return new TaggedChoice((Asn1Sequence) obj);
        }
        if (obj instanceof Asn1TaggedObject) {
            return new TaggedChoice((Asn1TaggedObject) obj);
        }
        throw new IllegalArgumentException("unknown object in factory: " + obj.getClass().getName());
    }

    public TaggedChoice(Asn1Boolean x) {
        // These tag numbers must match the switch cases below: 1 boolean, 2 set, 3 integer, 4
        // DigestInfo.
        this.encodable = new TaggedObject(false, 1, x);
    }

    public TaggedChoice(Asn1Set x) {
        this.encodable = new TaggedObject(false, 2, x);
    }

    public TaggedChoice(Asn1Integer x) {
        this.encodable = new TaggedObject(false, 3, x);
    }

    public TaggedChoice(DigestInfo x) {
        this.encodable = new TaggedObject(false, 4, x);
    }

    public TaggedChoice(Asn1Any x) {
        this.encodable = x;
    }

    public TaggedChoice(Primitive x) {
        this.encodable = x;
    }

    public boolean isTagged() {
        return this.encodable instanceof Asn1TaggedObject;
    }

    @Override
    public Primitive toPrimitive() {
        return this.encodable.toPrimitive();
    }

    public EncodableElement getValue() {
        EncodableElement obj;
        if (this.encodable instanceof Asn1TaggedObject) {
            Asn1TaggedObject o = (Asn1TaggedObject) this.encodable;
            switch (o.getTagNo()) {
                case 1:
                    obj = Asn1Boolean.getInstance(o, false);
                    break;
                case 2:
                    // Unlike the other cases, the set is read with the tagged object's own
                    // explicit flag rather than a fixed false.
                    obj = getSequenceFromTagged(o);
                    break;
                case 3:
                    obj = Asn1Integer.getInstance(o, false);
                    break;
                case 4:
                    obj = DigestInfo.getInstanceTagged(o, false);
                    break;
                default:
                    // Any tag number outside 1 to 4 ends in IllegalStateException.
                    throw new IllegalStateException("unknown tag");
            }
            return obj;
        }
        return Asn1Any.getInstance(this.encodable);
    }

    public final Asn1Set getSequenceFromTagged(Asn1TaggedObject asn1TaggedObject) {
        return Asn1Set.getInstance(asn1TaggedObject, asn1TaggedObject.isExplicit());
    }

    public IntegerValue toIntegerPrimitive() {
        IntegerValue i64;
        if (this.encodable instanceof Asn1TaggedObject) {
            Asn1TaggedObject o = (Asn1TaggedObject) this.encodable;
            switch (o.getTagNo()) {
                case 1:
                    i64 = Asn1Boolean.getInstance(o, false).getIntegerValue();
                    break;
                case 2:
                    i64 = getSequenceFromTagged(o).getIntegerValue();
                    break;
                case 3:
                    i64 = Asn1Integer.getInstance(o, false).getIntegerValue();
                    break;
                case 4:
                    // Tag 4 has no integer form here and always yields zero.
                    i64 = new IntegerValue(0L);
                    break;
                default:
                    throw new IllegalStateException("unknown tag");
            }
            return i64;
        }
        return Asn1Any.getInstance(this.encodable).getIntegerValue();
    }
}
