/*
 * Holds an algorithm identifier and an octet string of encrypted data as a two-element ASN.1
 * sequence. It can be built from parsed ASN.1 through getInstance or the sequence constructor, or
 * directly from an element or raw bytes, and toASN1Primitive writes the two fields back in the
 * same order they are read.
 */
package cn.zenravio.picture.scanner.spirit;

import java.io.IOException;
import java.util.Enumeration;

public class NumberValue extends ASN1Object {

    public OptionalPairSequence algorithmId;
    public OctetString encryptedData;

    public NumberValue(Asn1Sequence seq) {
        // Any sequence not holding exactly two elements is rejected; order matters, the first
        // element is read as the algorithm identifier and the second as the data.
        if (seq.size() != 2) {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }

        Enumeration e = seq.getObjects();

        algorithmId = OptionalPairSequence.getInstance(e.nextElement());
        encryptedData = OctetString.getInstance(e.nextElement());
    }

    public NumberValue(
            OptionalPairSequence algorithmId,
            EncodableElement content)
            throws IOException {
        this.encryptedData = new OctetString(content);
        this.algorithmId = algorithmId;
    }

    public NumberValue(
            OptionalPairSequence algorithmId,
            byte[] encryptedContent) {
        this.encryptedData = new OctetString(encryptedContent);
        this.algorithmId = algorithmId;
    }

    public static NumberValue getInstance(Asn1TaggedObject object, boolean explicit) {
        return getInstance(Asn1Sequence.getInstance(object, explicit));
    }

    /**
     * Returns the same object if it is already a NumberValue, null for null, and otherwise parses
     * obj as a sequence.
     */
    public static NumberValue getInstance(Object obj) {
        if (obj instanceof NumberValue) {
            return (NumberValue) obj;
        } else if (obj != null) {
            return new NumberValue(Asn1Sequence.getInstance(obj));
        }

        return null;
    }

    public Primitive toASN1Primitive() {
        ElementVector v = new ElementVector();

        v.add(algorithmId);

        v.add(encryptedData);

        return new DerSequence(v);
    }

    /**
     * Return the algorithm identifier.
     */
    public OptionalPairSequence getAlgorithm()
    {
        return algorithmId;
    }

    /**
     * Return the algorithm identifier, same as getAlgorithm.
     */
    public OptionalPairSequence getAlgorithmIdentifier()
    {
        return algorithmId;
    }

    public Primitive getEncryptedContent() throws IOException {
        return new Asn1InputStream(this.encryptedData.getOctets()).readObject();
    }

    public OctetString getEncryptedData() {
        return encryptedData;
    }

    public Primitive getDecryptedContent() throws IOException {
        // Parses the stored octets exactly as getEncryptedContent does and returns the first ASN.1
        // object read; no decryption step takes place here.
        return new Asn1InputStream(this.encryptedData.getOctets()).readObject();
    }
}
