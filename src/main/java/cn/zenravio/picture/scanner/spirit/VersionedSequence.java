/*
 * Holds a version plus two m1 values and converts between them and a q1 sequence. The q1
 * constructor reads the first element as the version and sorts later elements by their e() number.
 * g() writes the values back in version, 0, 2 order.
 */
package cn.zenravio.picture.scanner.spirit;

import java.util.Enumeration;

/**
 * Sequence of a version, an optional value tagged [0] and a value tagged [2].
 */
public class VersionedSequence
        extends k1
{
    public ea3 version;
    public m1    optionalValue;
    public m1    requiredValue;

    public VersionedSequence(
            ea3 version,
            m1    optionalValue,
            m1    requiredValue)
    {
        this.version = version;
        this.optionalValue = optionalValue;
        this.requiredValue = requiredValue;
    }

    public VersionedSequence(
            q1 seq)
    {
        Enumeration en = seq.x();

        // The first element is always taken as the version; with an empty sequence, nextElement
        // throws.
        version = ea3.o(en.nextElement());

        while (en.hasMoreElements())
        {
            w1 o = (w1)en.nextElement();

            // Elements numbered neither 0 nor 2 are skipped, and a repeated number overwrites the
            // earlier value.
            if (o.e() == 0)
            {
                optionalValue = (m1)o.v();
            }
            else if (o.e() == 2)
            {
                requiredValue = (m1)o.v();
            }
        }
    }

    public static VersionedSequence getInstance(
            Object obj)
    {
        // An existing instance is returned as is, null gives null, and any other object goes
        // through q1.u before parsing.
        if (obj instanceof VersionedSequence)
        {
            return (VersionedSequence)obj;
        }
        else if (obj != null)
        {
            return new VersionedSequence(q1.u(obj));
        }

        return null;
    }

    @Override
    public p1 g()
    {
        c1 v = new c1();

        v.a(version);

        // The 0 entry is written only when present, while the 2 entry is added unconditionally.
        if (optionalValue != null)
        {
            v.a(new mn0(0, optionalValue));
        }

        v.a(new mn0(2, requiredValue));

        return new fn0(v);
    }

    public ea3 getVersion()
    {
        return version;
    }

    public m1 getOptionalValue()
    {
        return optionalValue;
    }

    public m1 getRequiredValue()
    {
        return requiredValue;
    }
}
