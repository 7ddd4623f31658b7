/*
 * Holds a salt and an iteration count and maps them to and from a sequence whose count element is
 * optional and stands for 12 when absent.
 */
package cn.zenravio.picture.scanner.spirit;

public class SaltParams extends EncodableBase {
    public byte[] salt;
    public int count;

    public SaltParams(SequenceReader seqReader) {
        this.salt = ValueNode.getInstance(seqReader.getObjectAt(0)).getOctets();
        // Any size other than 2, such as a lone salt, falls back to a count of 12.
        if (seqReader.size() == 2)
            this.count = IntegerValue.getInstance(seqReader.getObjectAt(1)).getValue().intValue();
        else
            this.count = 12;
    }

    public SaltParams(byte[] salt, int iterations) {
        this.salt = ByteUtil.copy(salt);
        this.count = iterations;
    }

    public static SaltParams getInstance(Object o) {
        if (o instanceof SaltParams) {
            return (SaltParams) o;
        } else if (o != null) {
            return new SaltParams(SequenceReader.getInstance(o));
        }

        return null;
    }

    @Override
    public Primitive toPrimitive() {

        AsnVector v = new AsnVector();

        v.add(new ByteValue(this.salt));

        // Count 12 is left out so decoding restores it through the default; e.g. 1000 is written
        // as a second element, while 12 gives a one-element sequence.
        if (this.count != 12)
            v.add(new IntegerValue(this.count));

        return new DefiniteSequence(v);
    }

    public int getCount() {
        return this.count;
    }

    public byte[] getSalt() {
        return ByteUtil.copy(this.salt);
    }
}
