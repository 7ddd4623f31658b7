/*
 * Holds an ordered array of encodable elements, built either from a sequence object or from an
 * existing array. It can rebuild that array as a DER sequence or walk it with an iterator.
 */
package cn.zenravio.picture.scanner.spirit;

import java.util.Iterator;

public class EncodableSequence
    extends EncodableBase
    implements ElementIterable<EncodableElement>
{
    /**
     * final fixes the array reference, but any caller can still reassign its slots.
     */
    public final EncodableElement[] elements;

    public EncodableSequence(Asn1Sequence seq)
    {
        // One slot per input element; each slot is converted through CertificateInfo.getInstance
        // in index order.
        this.elements = new EncodableElement[seq.size()];
        for (int i = 0; i != elements.length; i++)
        {
            elements[i] = CertificateInfo.getInstance(seq.getObjectAt(i));
        }
    }

    public EncodableSequence(final CertificateInfo[] elements)
    {
        this.elements = new EncodableElement[elements.length];
        // Copies references into a fresh array, so later slot changes in the caller's array do not
        // reach this object.
        System.arraycopy(elements, 0, this.elements, 0, elements.length);
    }

    public static EncodableSequence fromObject(Object obj)
    {
        // An existing instance is returned unchanged and null input gives null; anything else is
        // converted via Asn1Sequence.getInstance.
        if (obj instanceof EncodableSequence)
        {
            return (EncodableSequence)obj;
        }
        else if (obj != null)
        {
            return new EncodableSequence(Asn1Sequence.getInstance(obj));
        }

        return null;
    }

    @Override
    public Primitive toASN1Primitive()
    {
        // Builds a new DerSequence from the current elements on every call.
        return new DerSequence(elements);
    }

    @Override
    public Iterator<EncodableElement> iterator() {
        return new ArrayUtil.ArrayIterator<EncodableElement>(elements);
    }
}
