/*
 * Holds an octet value and an integer and converts between them and a two-element sequence: the
 * reader constructor takes element 0 as the octets and element 1 as the number, and toPrimitive
 * writes them back in that same order.
 */
package cn.zenravio.picture.scanner.spirit;

public class OctetNumberPair extends EncodableBase {
    public ValueNode octets;
    public IntegerValue number;

    public OctetNumberPair(SequenceReader seqReader) {
        this.octets = (ValueNode) seqReader.getObjectAt(0);
        this.number = (IntegerValue) seqReader.getObjectAt(1);
    }

    public OctetNumberPair(byte[] octets, int n) {
        this.octets = new ByteValue(ByteUtil.copy(octets));
        this.number = new IntegerValue(n);
    }

    /**
     * An existing instance is returned as is, null gives null, and anything else is read as a
     * sequence.
     */
    public static OctetNumberPair getInstance(Object o) {
        if (o instanceof OctetNumberPair) {
            return (OctetNumberPair) o;
        } else if (o != null) {
            return new OctetNumberPair(SequenceReader.getInstance(o));
        }

        return null;
    }

    @Override
    public Primitive toPrimitive() {
        AsnVector v = new AsnVector();

        v.add(this.octets);
        v.add(this.number);

        return new DefiniteSequence(v);
    }

    public byte[] getOctets() {
        return ByteUtil.copy(this.octets.getOctets());
    }

    public int getNumber() {
        return this.number.getValue().intValue();
    }
}
