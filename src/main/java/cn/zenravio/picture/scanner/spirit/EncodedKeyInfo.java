/*
 * Holds a key entry made of an algorithm identifier, a key byte string and an integer that
 * defaults to 1, and converts it to and from an ASN.1 sequence. Decoding reads elements 0 and 1
 * and an optional third. Encoding writes the integer only when it differs from 1, so both
 * directions agree on the default.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigInteger;

public class EncodedKeyInfo extends EncodableObject {
    public static final BigInteger ONE = BigInteger.valueOf(1);
    public AlgorithmId algorithm;
    public byte[] keyBytes;
    public BigInteger keyValue;

    /**
     * length becomes keyValue, so passing 1 makes toASN1Primitive leave the integer out.
     */
    public EncodedKeyInfo(AlgorithmId algId, byte[] keyData, int length) {
        this.algorithm = algId;
        this.keyBytes = ByteUtil.copyOf(keyData);
        this.keyValue = BigInteger.valueOf((long) length);
    }

    public EncodedKeyInfo(Asn1Sequence sequence) {
        this.algorithm = AlgorithmId.getInstance(sequence.getObjectAt(0));
        this.keyBytes = ByteUtil.copyOf(((OctetHolder) sequence.getObjectAt(1)).getOctets());
        if (sequence.size() == 3) {
            this.keyValue = ((IntegerValue) sequence.getObjectAt(2)).getValue();
        } else {
            this.keyValue = ONE;
        }
    }

    /**
     * Returns an existing instance unchanged, null for null, and otherwise parses obj as a
     * sequence.
     */
    public static EncodedKeyInfo getInstance(Object obj) {
        if (obj instanceof EncodedKeyInfo) {
            return (EncodedKeyInfo) obj;
        }
        if (obj != null) {
            return new EncodedKeyInfo(Asn1Sequence.getInstance(obj));
        }
        return null;
    }

    public AlgorithmId getAlgorithm() {
        return this.algorithm;
    }

    public BigInteger getKeyValue() {
        return this.keyValue;
    }

    public byte[] getKeyBytes() {
        return ByteUtil.copyOf(this.keyBytes);
    }

    @Override
    public Primitive toASN1Primitive() {
        ElementVector vector = new ElementVector();
        vector.add(this.algorithm);
        vector.add(new OctetString(this.keyBytes));
        if (!this.keyValue.equals(ONE)) {
            vector.add(new IntegerValue(this.keyValue));
        }
        return new DerSequence(vector);
    }
}
