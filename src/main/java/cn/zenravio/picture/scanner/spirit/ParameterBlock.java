package cn.zenravio.picture.scanner.spirit;

import java.io.IOException;

public class ParameterBlock extends ASN1Object implements Encodable
{
    /**
     * The default check type.
     */
    public static final int DEFAULT_CHECK_TYPE = 0;

    public final int checkType;

    /**
     * Function returns an ParameterBlock from the given object.
     *
     * @param obj the object we want converted.
     */
    public static ParameterBlock fromObject(
        Object obj)
    {
        // An existing ParameterBlock is returned unchanged and byte arrays are parsed first. Any
        // other non-null object is cast to AsnEncodable, which throws ClassCastException if it is
        // not one.
        if (obj instanceof ParameterBlock)
        {
            return (ParameterBlock)obj;
        }
        else if (obj instanceof byte[])
        {
            try
            {
                return new ParameterBlock(Primitive.fromByteArray((byte[])obj));
            }
            catch (IOException e)
            {
                throw new IllegalArgumentException("Unable to parse integrity check details.");
            }
        }
        else if (obj != null)
        {
            return new ParameterBlock((AsnEncodable)obj);
        }

        // A null input yields null rather than an exception.
        return null;
    }

    public final ASN1Object checkDetails;

    /**
     * Basic constructor - for an integrity check object of the default type
     *
     * @param checkDetails check detail to encapsulate.
     */
    public ParameterBlock(Asn1Check checkDetails)
    {
        this((AsnEncodable)checkDetails);
    }


    /**
     * Basic constructor
     * 
     * @param obj integrity check object to encapsulate.
     */
    public ParameterBlock(AsnEncodable obj)
    {
        // Only sequences and Asn1Check objects are accepted, and every accepted object gets
        // DEFAULT_CHECK_TYPE.
        if (obj instanceof Asn1Sequence || obj instanceof Asn1Check)
        {
            this.checkType = DEFAULT_CHECK_TYPE;
            this.checkDetails = Asn1Check.getInstance(obj);
        }
        else
        {
            throw new IllegalArgumentException("Unknown check object in integrity check.");
        }
    }

    /**
     * Return the check type associated with the check operation.
     */
    public int getCheckType()
    {
        return checkType;
    }

    /**
     * Return the check details object
     * 
     * @return an object describing the check details.
     */
    public ASN1Object getCheckDetails()
    {
        return checkDetails;
    }

    @Override
    public Primitive toPrimitive()
    {
        // Encoding delegates entirely to the check details; checkType itself is not written out.
        return checkDetails.toPrimitive();
    }

}
