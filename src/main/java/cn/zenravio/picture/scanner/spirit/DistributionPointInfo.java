/*
 * Holds a pair made of a required FourPartSequence and an optional Extension. It can be parsed
 * from a SequenceReader or built directly, and toPrimitive writes it back as a DefiniteSequence.
 */
package cn.zenravio.picture.scanner.spirit;

public class DistributionPointInfo
        extends EncodableBase
{
    public FourPartSequence distributionPoint;
    public Extension reasons;

    public DistributionPointInfo(SequenceReader seq)
    {
        this.distributionPoint = FourPartSequence.getInstance(seq.getObjectAt(0));

        // The second element is read only when the sequence has exactly two entries, and any other
        // size leaves reasons null.
        if (seq.size() == 2)
        {
            this.reasons = Extension.getInstance((TaggedObject)seq.getObjectAt(1), true);
        }
    }

    public static DistributionPointInfo getTagged(
            TaggedObject taggedObject,
            boolean    isExplicit)
    {
        return getInstance(SequenceReader.getInstance(taggedObject, isExplicit));
    }

    public static DistributionPointInfo getInstance(
            Object obj)
    {
        // An existing instance is returned unchanged and null gives null, while anything else is
        // parsed as a sequence.
        if (obj instanceof DistributionPointInfo)
        {
            return (DistributionPointInfo)obj;
        }
        else if (obj != null)
        {
            return new DistributionPointInfo(SequenceReader.getInstance(obj));
        }

        return null;
    }

    public DistributionPointInfo(
            FourPartSequence  distributionPoint,
            Extension       reasons)
    {
        this.distributionPoint = distributionPoint;
        this.reasons = reasons;
    }

    @Override
    public Primitive toPrimitive()
    {
        AsnVector v = new AsnVector();

        v.add(distributionPoint);

        // reasons is written only when set, so an object with null reasons encodes to a
        // one-element sequence. The parsing constructor reads that back with reasons left null.
        if (reasons != null)
        {
            v.add(new TaggedObject2(true, 0, reasons));
        }

        return new DefiniteSequence(v);
    }

    public FourPartSequence getDistributionPoint()
    {
        return distributionPoint;
    }

    public Extension getReasons()
    {
        return reasons;
    }
}
