/*
 * Holds a list of entries, each made of two IntegerValue2 values and an optional ExtensionList.
 * The entries are stored in three parallel arrays of equal length. The class converts to and from
 * an ASN.1 sequence whose elements are sequences of two or three items. getInstance and the
 * SequenceReader constructor decode, and toASN1Primitive encodes.
 */
package cn.zenravio.picture.scanner.spirit;

public class PairSequence4
    extends EncodableBase
{
    public IntegerValue2[] keys;
    public IntegerValue2[] values;
    public ExtensionList[] extras;


    public PairSequence4(IntegerValue2 key, IntegerValue2 value)
    {
        this(key, value, null);
    }

    public PairSequence4(IntegerValue2 key, IntegerValue2 value, ExtensionList extra)
    {
        keys = new IntegerValue2[1];
        values = new IntegerValue2[1];
        extras = new ExtensionList[1];
        keys[0] = key;
        values[0] = value;
        extras[0] = extra;
    }

    public PairSequence4(SequenceReader seq)
    {
        keys = new IntegerValue2[seq.size()];
        values = new IntegerValue2[seq.size()];
        extras = new ExtensionList[seq.size()];
        for (int i = 0; i != seq.size(); i++)
        {
            SequenceReader s = SequenceReader.getInstance(seq.getObjectAt(i));
            keys[i] = IntegerValue2.getInstance(s.getObjectAt(0));
            values[i] = IntegerValue2.getInstance(s.getObjectAt(1));
            // Items past index 2 are ignored, and with only two items the extra stays null.
            if (s.size() > 2)
            {
                extras[i] = ExtensionList.getInstance(s.getObjectAt(2));
            }
        }
    }

    public static PairSequence4 getInstance(Object obj)
    {
        // A null input gives null and an existing instance is returned unchanged. Anything else is
        // passed through SequenceReader.getInstance and parsed.
        if (obj instanceof PairSequence4)
        {
            return (PairSequence4)obj;
        }
        else if (obj != null)
        {
            return new PairSequence4(SequenceReader.getInstance(obj));
        }

        return null;
    }

    @Override
    public Primitive toASN1Primitive()
    {
        AsnVector sq = new AsnVector();

        for (int i = 0; i != keys.length; i++)
        {
            AsnVector v = new AsnVector();
            v.add(keys[i]);
            v.add(values[i]);

            // A null extra is left out, so an entry from the two-argument constructor encodes as a
            // two-item sequence and parses back with a null extra.
            if (extras[i] != null)
            {
                v.add(extras[i]);
            }

            sq.add(new DefiniteSequence(v));
        }

        return new DefiniteSequence(sq);
    }

    /**
     * The index is not checked; an i outside 0..size()-1 throws ArrayIndexOutOfBoundsException.
     */
    public IntegerValue2 getKey(int i)
    {
        return keys[i];
    }

    public IntegerValue2 getValue(int i)
    {
        return values[i];
    }

    public ExtensionList getExtra(int i)
    {
        return extras[i];
    }

    public int size()
    {
        return keys.length;
    }
}
