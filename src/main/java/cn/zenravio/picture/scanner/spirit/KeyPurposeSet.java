/*
 * Holds a set of key purposes in two forms: an ASN.1 sequence, returned as the encoded form, and a
 * Hashtable keyed by each element for membership tests. The constructors fill both from a single
 * identifier, a parsed sequence, a Vector or an array. The static factories turn an extension, a
 * tagged object or an arbitrary input into a sequence and pass it to the sequence constructor.
 * getPurposes reads the sequence, while containsPurpose and size read the map.
 */
package cn.zenravio.picture.scanner.spirit;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class KeyPurposeSet
    extends ASN1Object
{
    public Asn1Sequence sequence;
    /**
     * Each element is mapped to itself. Duplicate purposes share one key, so size() can be smaller
     * than sequence.size().
     */
    public Hashtable purposeMap = new Hashtable();

    public KeyPurposeSet(
            KeyPurposeId oid)
    {
        this.sequence = new DerSequence(oid);

        this.purposeMap.put(oid, oid);
    }

    public KeyPurposeSet(Asn1Sequence seq)
    {
        this.sequence = seq;

        // Every element must encode to an Asn1Integer, or the constructor throws
        // IllegalArgumentException partway through and returns no object.
        for (Enumeration e = seq.getObjects(); e.hasMoreElements();)
        {
            EncodableElement element = (EncodableElement)e.nextElement();
            if (!(element.toASN1Primitive() instanceof Asn1Integer))
            {
                throw new IllegalArgumentException("Only ASN1ObjectIdentifiers allowed in ExtendedKeyUsage.");
            }

            this.purposeMap.put(element, element);
        }
    }

    public KeyPurposeSet(Vector v)
    {
        ElementVector oids = new ElementVector();

        for (Enumeration e = v.elements(); e.hasMoreElements();)
        {
            // Each Vector element is converted with KeyPurposeId.getInstance, so the sequence
            // keeps the Vector's order.
            KeyPurposeId oid = KeyPurposeId.getInstance(e.nextElement());
            oids.add(oid);
            purposeMap.put(oid, oid);
        }

        this.sequence = new DerSequence(oids);
    }

    public KeyPurposeSet(KeyPurposeId[] oids)
    {
        ElementVector v = new ElementVector();

        for (int i = 0; i != oids.length; i++)
        {
            v.add(oids[i]);
            purposeMap.put(oids[i], oids[i]);
        }

        this.sequence = new DerSequence(v);
    }

    /**
     * Create a KeyPurposeSet from the extended key usage value of the passed in object.
     * @param extension the extension data to read the extended key usage from
     */
    public static KeyPurposeSet fromTagged(Extension extension)
    {
        return KeyPurposeSet.getInstance(extension.getParsedValue(ExtensionOids.extendedKeyUsage));
    }

    public static KeyPurposeSet fromTaggedObject (
            Asn1TaggedObject taggedObject, boolean isExplicit)
    {
        return KeyPurposeSet.getInstance(Asn1Sequence.getInstance(taggedObject, isExplicit));
    }

    /**
     * Returns the same object when given a KeyPurposeSet and null for null. Any other input is
     * parsed as a sequence, and whatever Asn1Sequence.getInstance rejects fails there.
     */
    public static KeyPurposeSet getInstance(Object o)
    {
        if (o instanceof KeyPurposeSet)
        {
            return (KeyPurposeSet)o;
        }
        else if (o != null)
        {
            return new KeyPurposeSet(Asn1Sequence.getInstance(o));
        }

        return null;
    }

    @Override
    public Primitive toASN1Primitive()
    {
        return sequence;
    }

    public KeyPurposeId[] getPurposes()
    {
        // The array is sized from the sequence, not the map, so duplicates appear here in their
        // encoded order.
        KeyPurposeId[] temp = new KeyPurposeId[sequence.size()];
        Enumeration oids = sequence.getObjects();
        int count = 0;
        while (oids.hasMoreElements())
        {
            temp[count++] = KeyPurposeId.getInstance(oids.nextElement());
        }

        return temp;
    }

    public boolean containsPurpose(KeyPurposeId oid)
    {
        // Lookup goes through the Hashtable, whose get throws NullPointerException for a null key.
        return (purposeMap.get(oid) != null);
    }

    public int size()
    {
        return purposeMap.size();
    }
}
