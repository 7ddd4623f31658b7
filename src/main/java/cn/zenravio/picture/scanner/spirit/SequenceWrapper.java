/*
 * Wraps an ASN.1 sequence whose elements are SequenceEntry values. Building from an existing
 * sequence checks every element, and getItems converts the elements again on each call.
 * toPrimitive returns the stored sequence itself.
 */
package cn.zenravio.picture.scanner.spirit;

import java.util.Enumeration;

public class SequenceWrapper extends ASN1Object {
    public Asn1Sequence sequence;

    public SequenceWrapper(Asn1Sequence sequence) {
        Enumeration e = sequence.getObjects();

        // every element has to be convertible to an entry
        while (e.hasMoreElements()) {
            SequenceEntry.getInstance(e.nextElement());
        }

        this.sequence = sequence;
    }

    public SequenceWrapper(SequenceEntry[] objs) {
        this.sequence = new DerSequence(objs);
    }

    /**
     * Returns the argument itself when it is already a wrapper, null for null, and otherwise a
     * wrapper built from Asn1Sequence.getInstance(obj).
     */
    public static SequenceWrapper getInstance(Object obj) {
        if (obj instanceof SequenceWrapper) {
            return (SequenceWrapper) obj;
        } else {
            return obj != null ? new SequenceWrapper(Asn1Sequence.getInstance(obj)) : null;
        }
    }

    @Override
    public Primitive toPrimitive() {
        return this.sequence;
    }

    public SequenceEntry[] getItems() {
        SequenceEntry[] fks = new SequenceEntry[this.sequence.size()];

        for (int i = 0; i != fks.length; ++i) {
            fks[i] = SequenceEntry.getInstance(this.sequence.getObjectAt(i));
        }

        return fks;
    }
}
