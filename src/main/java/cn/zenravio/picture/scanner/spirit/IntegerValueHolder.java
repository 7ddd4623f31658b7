/*
 * Wraps an Asn1Integer2 as an ASN1Object, exposing it through toPrimitive and its numeric value as
 * a BigInteger through getNumber.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigInteger;

public class IntegerValueHolder
    extends ASN1Object
{
    public static final int VALUE_0 = 0;
    public static final int VALUE_1 = 1;
    public static final int VALUE_2 = 2;
    public static final int VALUE_3 = 3;
    public static final int VALUE_5 = 5;
    public static final int VALUE_6 = 6;

    public Asn1Integer2 value;

    public IntegerValueHolder(int value)
    {
        // The int constructor delegates, so both constructors end with value holding an
        // Asn1Integer2.
        this(new Asn1Integer2(value));
    }

    public IntegerValueHolder(Asn1Integer2 value)
    {
        this.value = value;
    }

    public static IntegerValueHolder fromObject(Object obj)
    {
        // Returns an existing holder unchanged, converts any other non-null object through
        // Asn1Integer2.fromObject, and maps null to null.
        if (obj instanceof IntegerValueHolder)
        {
            return (IntegerValueHolder)obj;
        }
        else if (obj != null)
        {
            return new IntegerValueHolder(Asn1Integer2.fromObject(obj));
        }

        return null;
    }

    @Override
    public Primitive toPrimitive()
    {
        return this.value;
    }

    public BigInteger getNumber()
    {
        return value.getValue();
    }
}
