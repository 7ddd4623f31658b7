/*
 * Maps an ASN.1 sequence whose first element is an integer serial number and whose second is a
 * nested sequence of extensions, and writes them back in that order. getInstance passes existing
 * instances through, returns null for null and otherwise parses; toExtensionArray converts each
 * nested element to an ExtensionEntry.
 */
package cn.zenravio.picture.scanner.spirit;

public class ExtensionsContainer
        extends AsnObject
{
    public IntegerValue serialNumber;
    public Asn1Sequence extensions;

    public ExtensionsContainer(Asn1Sequence seq)
    {
        // Only positions 0 and 1 are read; any later elements are dropped and are not written back
        // by toPrimitive.
        serialNumber = IntegerValue.getInstance(seq.getObjectAt(0));
        extensions = Asn1Sequence.getInstance(seq.getObjectAt(1));
    }

    public static ExtensionsContainer getInstance(Object obj)
    {
        if (obj instanceof ExtensionsContainer)
        {
            return (ExtensionsContainer)obj;
        }
        if (obj != null)
        {
            return new ExtensionsContainer(Asn1Sequence.getInstance(obj));
        }

        return null;
    }

    @Override
    public Primitive toPrimitive()
    {
        ElementVector v = new ElementVector();

        v.add(serialNumber);
        v.add(extensions);

        return new DefiniteSequence(v);
    }

    public IntegerValue getSerialNumber()
    {
        return serialNumber;
    }

    public ExtensionEntry[] toExtensionArray()
    {
        if (extensions == null)
        {
            return null;
        }

        int count = extensions.size();
        ExtensionEntry[] extensionArray = new ExtensionEntry[count];

        // Array slots match sequence positions one to one, so a sequence of size 0 yields an empty
        // array rather than null.
        for (int i = 0; i != count; i++)
        {
            extensionArray[i] = ExtensionEntry.getInstance(extensions.getObjectAt(i));
        }

        return extensionArray;
    }
}
