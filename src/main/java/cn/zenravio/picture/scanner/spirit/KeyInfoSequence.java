/*
 * Models an ASN.1 sequence holding a version integer followed by optional parameters and an
 * optional public key. An instance is built either from typed parts or by parsing an Asn1Sequence.
 * getInstance accepts an existing instance or anything Asn1Sequence.getInstance takes. g() writes
 * the fields that are present back as a DER sequence, in the order version, parameters, key.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigInteger;

public class KeyInfoSequence
    extends k1
{
    public IntegerValue version;
    public ExtensionList            parameters;
    public jm0   publicKey;

    public KeyInfoSequence(
        IntegerValue3   version)
    {
        this.version = IntegerValue.getInstance(version.g());
    }

    public KeyInfoSequence(
        IntegerValue3   version,
        ExtensionList         parameters)
    {
        this.version = IntegerValue.getInstance(version.g());
        this.parameters = parameters;
    }

    public KeyInfoSequence(
        IntegerValue3   version,
        ExtensionList         algId,
        KeyElement     publicKey)
    {
        this.version = IntegerValue.getInstance(version.g());
        this.parameters = algId;
        this.publicKey = publicKey;
    }

    public KeyInfoSequence(
        Asn1Sequence  seq)
    {
        // Element 0 is always read as the version. With three or more elements, elements 1 and 2
        // become the parameters and the key, and any further elements are ignored.
        this.version = IntegerValue.getInstance(seq.getObjectAt(0));
        this.parameters = null;
        this.publicKey = null;

        if (seq.size() > 2)
        {
            this.parameters = ExtensionList.getInstance(seq.getObjectAt(1));
            this.publicKey = jm0.D(seq.getObjectAt(2));
        }
        else if (seq.size() > 1)
        {
            EncodableElement obj = seq.getObjectAt(1);
            // With exactly two elements, the second is stored as the key if it is a jm0 and as the
            // parameters otherwise. As a result, a two-element encoding produced by g() reads back
            // into the same field.
            if (obj instanceof jm0)
            {
                this.publicKey = jm0.D(obj);
            }
            else
            {
                this.parameters = ExtensionList.getInstance(obj);
            }
        }
    }

    public static KeyInfoSequence getInstanceTagged(
        Asn1TaggedObject asn1TaggedObject,
        boolean          isExplicit)
    {
        return getInstance(Asn1Sequence.getInstanceFromTagged(asn1TaggedObject, isExplicit));
    }

    public static KeyInfoSequence getInstance(
        Object  obj)
    {
        if (obj instanceof KeyInfoSequence)
        {
            return (KeyInfoSequence)obj;
        }
        else if (obj != null)
        {
            return new KeyInfoSequence(Asn1Sequence.getInstance(obj));
        }

        // A null argument yields null rather than an exception.
        return null;
    }

    public BigInteger getVersionValue()
    {
        return version.getValue();
    }

    public ExtensionList getParameters()
    {
        return parameters;
    }

    public jm0 getPublicKey() {
        return publicKey;
    }

    /**
     * Encodes the version, then the parameters and the public key when present.
     */
    @Override
    public Primitive g()
    {
        ElementVector v = new ElementVector();

        v.add(version);
        // Absent fields are left out rather than encoded as placeholders, so a version-only
        // instance encodes as a one-element sequence.
        if (parameters != null)
        {
            v.add(parameters);
        }
        if (publicKey != null) {
            v.add(publicKey);
        }

        return new DerSequence(v);
    }
}
