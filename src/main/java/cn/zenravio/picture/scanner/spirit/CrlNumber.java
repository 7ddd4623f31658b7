/*
 * Wraps a BigInteger: fromObject hands back an existing CrlNumber as is, converts any other
 * non-null object through IntegerValue.getInstance and returns null for null, while toPrimitive
 * rebuilds an IntegerValue from the stored number.
 */
package cn.zenravio.picture.scanner.spirit;

import java.math.BigInteger;

/**
 * The CRLNumber object.
 * <pre>
 * CRLNumber::= INTEGER
 * </pre>
 */
public class CrlNumber
    extends ASN1Object
{
    public BigInteger number;

    public CrlNumber(
        BigInteger number)
    {
        this.number = number;
    }

    public static CrlNumber fromObject(Object obj)
    {
        if (obj instanceof CrlNumber)
        {
            return (CrlNumber)obj;
        }

        if (obj != null)
        {
            return new CrlNumber(IntegerValue.getInstance(obj).getValue());
        }

        return null;
    }

    @Override
    public Primitive toPrimitive()
    {
        return new IntegerValue(number);
    }

    public BigInteger getValue()
    {
        return number;
    }

    @Override
    public String toString()
    {
        // BigInteger prints in decimal after the label.
        return "CRLNumber: " + getValue();
    }
}
