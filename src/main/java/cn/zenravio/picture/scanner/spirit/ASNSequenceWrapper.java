/*
 * Wraps an Asn1Sequence as an Asn1Object. getInstance turns an arbitrary object into a wrapper,
 * toPrimitive hands back the wrapped sequence, and getEntries converts each element through
 * SequenceEntry.getInstance.
 */
package cn.zenravio.picture.scanner.spirit;

public class ASNSequenceWrapper extends Asn1Object {
    public Asn1Sequence sequence;

    public ASNSequenceWrapper(Asn1Sequence sequence) {
        this.sequence = sequence;
    }

    public static ASNSequenceWrapper getInstance(
        Object obj) {
        if (obj instanceof ASNSequenceWrapper) {
            return (ASNSequenceWrapper) obj;
        } else if (obj != null) {
            return new ASNSequenceWrapper(Asn1Sequence.getInstance(obj));
        }
        return null;
    }

    @Override
    public Primitive toPrimitive() {
        return sequence;
    }

    /**
     * Builds an array exactly the size of the sequence and fills it in sequence order, so an empty
     * sequence yields an empty array.
     */
    public SequenceEntry[] getEntries() {
        int count = this.sequence.size();
        SequenceEntry[] vec = new SequenceEntry[count];
        for (int i = 0; i != count; i++) {
            Object obj = sequence.getObjectAt(i);
            vec[i] = SequenceEntry.getInstance(obj);
        }
        return vec;
    }
}
