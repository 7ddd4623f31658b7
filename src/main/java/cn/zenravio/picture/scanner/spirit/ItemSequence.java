/*
 * Wraps an ASN.1 sequence of CertRequestMessage entries. The constructors either build a DER
 * sequence from one message or an array, or adopt an existing sequence. toASN1Primitive returns
 * that stored sequence, and getEntries converts each element back into a CertRequestMessage.
 */
package cn.zenravio.picture.scanner.spirit;

public class ItemSequence extends ASN1Object {
    public Asn1Sequence itemSequence;

    public ItemSequence(CertRequestMessage reqMsg) {
        this.itemSequence = new DerSequence(reqMsg);
    }

    public ItemSequence(Asn1Sequence seq) {
        this.itemSequence = seq;
    }

    public ItemSequence(CertRequestMessage[] reqMsgArray) {
        ElementVector v = new ElementVector();

        for (int i = 0; i < reqMsgArray.length; i++) {
            v.add(reqMsgArray[i]);
        }

        this.itemSequence = new DerSequence(v);
    }

    /**
     * Returns the argument itself when it is already an ItemSequence, null for null, and otherwise
     * wraps the result of Asn1Sequence.getInstance.
     */
    public static ItemSequence fromObject(Object o) {
        if (o instanceof ItemSequence) {
            return (ItemSequence) o;
        } else if (o != null) {
            return new ItemSequence(Asn1Sequence.getInstance(o));
        }

        return null;
    }

    @Override
    public Primitive toASN1Primitive() {
        return itemSequence;
    }

    public CertRequestMessage[] getEntries() {
        // Builds a new array on each call, converting every element with
        // CertRequestMessage.getInstance; an empty sequence gives an empty array.
        CertRequestMessage[] copy = new CertRequestMessage[itemSequence.size()];

        for (int i = 0; i != copy.length; i++) {
            copy[i] = CertRequestMessage.getInstance(itemSequence.getObjectAt(i));
        }

        return copy;
    }
}
