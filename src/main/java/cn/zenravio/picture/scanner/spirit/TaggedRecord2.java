/*
 * Holds a record of three required values and two optional ones, built from a decoded ASN.1
 * sequence or from its parts and turned back into a DER sequence by toASN1Primitive. Decoding
 * reads elements 0 to 2 in fixed order, then tag 0 as taggedNumber and tag 1 as taggedName.
 * Encoding writes those tags in the same order.
 */
package cn.zenravio.picture.scanner.spirit;

public class TaggedRecord2 extends ASN1Object {

    public PrimaryId primaryId;
    public TimeStamp timeStamp;
    public IntegerValue number;

    public IntegerValue taggedNumber;
    public NameValue taggedName;

    public TaggedRecord2(Asn1Sequence seq) {
        this.primaryId = PrimaryId.fromObject(seq.elementAt(0));
        this.timeStamp = TimeStamp.fromObject(seq.elementAt(1));
        this.number = IntegerValue.fromObject(seq.elementAt(2));

        // optional tagged fields: [0] number, [1] name
        int idx = 3;
        int tag;

        // Five or more elements: element 3 becomes taggedNumber without a tag check, idx moves to
        // 4, and element 4 becomes taggedName below; later elements are ignored.
        if (seq.size() > idx + 1) {
            this.taggedNumber = IntegerValue.fromTagged((Asn1TaggedObject) seq.elementAt(idx++), true);
        } else if (seq.size() > idx) {
            // Exactly four elements: tag 0 fills taggedNumber only, while any other tag falls
            // through and element 3 is read as taggedName.
            tag = ((Asn1TaggedObject) seq.elementAt(idx)).tagNumber();
            if (tag == 0) {
                this.taggedNumber = IntegerValue.fromTagged((Asn1TaggedObject) seq.elementAt(idx), true);
                return;
            }
        } else {
            // With only the three required elements both optional fields stay null.
            return;
        }
        this.taggedName = NameValue.fromTagged((Asn1TaggedObject) seq.elementAt(idx), true);
    }

    public TaggedRecord2(PrimaryId primaryId, TimeStamp timeStamp, IntegerValue number, IntegerValue taggedNumber, NameValue taggedName) {
        this.primaryId = primaryId;
        this.timeStamp = timeStamp;
        this.number = number;
        this.taggedNumber = taggedNumber;
        this.taggedName = taggedName;
    }

    public TaggedRecord2(PrimaryId primaryId, TimeStamp timeStamp, IntegerValue number, IntegerValue taggedNumber, RawName taggedName) {
        this(primaryId, timeStamp, number, taggedNumber, NameValue.fromRawName(taggedName));
    }

    public static TaggedRecord2 fromTagged(Asn1TaggedObject taggedObject, boolean declaredExplicit) {
        return fromObject(Asn1Sequence.fromTagged(taggedObject, declaredExplicit));
    }

    public static TaggedRecord2 fromObject(Object object) {
        // Returns an existing instance as is, null for null, and otherwise converts the object to
        // a sequence and decodes it.
        if (object instanceof TaggedRecord2) {
            return (TaggedRecord2)object;
        } else if (object != null) {
            return new TaggedRecord2(Asn1Sequence.fromObject(object));
        }
        return null;
    }

    @Override
    public Primitive toASN1Primitive() {
        ElementVector v = new ElementVector();

        v.add(this.primaryId);
        v.add(this.timeStamp);
        v.add(this.number);

        // Null optional fields are left out, so the output has three, four or five elements,
        // matching the cases the sequence constructor reads.
        if (this.taggedNumber != null) {
            v.add(new TaggedElement(true, 0, this.taggedNumber));
        }

        if (this.taggedName != null) {
            v.add(new TaggedElement(true, 1, this.taggedName));
        }

        return new DerSequence(v);
    }

    public PrimaryId getPrimaryId() {
        return primaryId;
    }

    public TimeStamp getTimeStamp() {
        return timeStamp;
    }

    public IntegerValue getTaggedNumber() {
        return taggedNumber;
    }

    public NameValue getTaggedName() {
        return taggedName;
    }

    public IntegerValue getNumber() {
        return number;
    }
}
