/*
 * Wraps an Asn1TextValue as an Asn1Element whose primitive form is that value.
 */
package cn.zenravio.picture.scanner.spirit;

public class Asn1Wrapper
    extends Asn1Element
{
    public Asn1TextValue value;
    public Asn1Wrapper(Asn1TextValue value)
    {
        this.value = value;
    }

    /**
     * Returns an existing wrapper as is, null for null, and otherwise converts the object through
     * Asn1TextValue.fromObject.
     */
    public static Asn1Wrapper getInstance(Object o)
    {
        if (o instanceof Asn1Wrapper)
        {
            return (Asn1Wrapper)o;
        }
        else if (o != null)
        {
            return new Asn1Wrapper(Asn1TextValue.fromObject(o));
        }

        return null;
    }

    @Override
    public Primitive toPrimitive()
    {
        return value;
    }

    public String getValueString()
    {
        return value.getValueString();
    }
}
