/*
 * Holds one or two inner sequences, required entries first and optional ones second; getInstance
 * or a constructor fills the fields, toASN1Primitive writes them back in that order, and the
 * getters decode entries anew on each call.
 */
package cn.zenravio.picture.scanner.spirit;

public class ElementSequence
    extends EncodableBase
{
    public Asn1Sequence requiredElements;
    public Asn1Sequence optionalElements;

    public static ElementSequence getInstance(Object obj)
    {
        if (obj instanceof ElementSequence)
        {
            return (ElementSequence)obj;
        }

        if (obj != null)
        {
            return new ElementSequence(Asn1Sequence.getInstance(obj));
        }

        return null;
    }

    /**
     * Leaves optionalElements null, so this instance encodes as a single element.
     */
    public ElementSequence(Entry entry)
    {
        requiredElements = new DerSequence(entry);
    }

    public ElementSequence(Asn1Sequence seq)
    {
        // Only one or two elements are accepted; zero or three throws before any field is set.
        if (seq.size() < 1 || seq.size() > 2)
        {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }

        requiredElements = Asn1Sequence.getInstance(seq.getObjectAt(0));
        if (seq.size() > 1)
        {
            optionalElements = Asn1Sequence.getInstance(seq.getObjectAt(1));
        }
    }

    @Override
    public Primitive toASN1Primitive() {
        ElementVector vector = new ElementVector();

        vector.add(requiredElements);

        // Omitting a null optional part yields one or two elements, the sizes the sequence
        // constructor accepts back.
        if (optionalElements != null)
        {
            vector.add(optionalElements);
        }

        return new DerSequence(vector);
    }

    public Entry[] getRequiredEntries()
    {
        Entry[] entries = new Entry[requiredElements.size()];

        for (int i = 0; i != requiredElements.size(); i++)
        {
            entries[i] = Entry.getInstance(requiredElements.getObjectAt(i));
        }

        return entries;
    }

    public OptionalEntry[] getOptionalEntries()
    {
        if (optionalElements == null)
        {
            // An absent optional part gives null, not an empty array, so callers must check before
            // iterating.
            return null;
        }

        OptionalEntry[] entries = new OptionalEntry[optionalElements.size()];

        for (int i = 0; i != optionalElements.size(); i++)
        {
            entries[i] = OptionalEntry.getInstance(optionalElements.getObjectAt(i));
        }

        return entries;
    }
}
